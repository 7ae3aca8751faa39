package com.torvolix.torvolix.utils;

/**
 * Empty module based on the image library's module class.
 */
public final class ImageModule extends com.bumptech.glide.module.AppGlideModule {
}
