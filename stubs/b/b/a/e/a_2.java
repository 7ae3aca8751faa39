package b.b.a.e;

/**
 * Stand-in for the image loader's app module base: Glide's AppGlideModule.
 */
public abstract class a_2 extends com.bumptech.glide.module.AppGlideModule {
}
