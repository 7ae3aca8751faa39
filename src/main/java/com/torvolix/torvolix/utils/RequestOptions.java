/*
 * Final subclass of the image library's request options that overrides setter and copy methods so
 * each returns this type, letting chained calls reach typed setters without casts at the call
 * site. Most overrides call super and cast its result; lock calls super and returns this directly.
 * The casts rely on super returning either this object or a copy made by clone, which keeps the
 * runtime class.
 */
package com.torvolix.torvolix.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Typed request options used by {@link RequestBuilder}
 */
public final class RequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    /**
     * Wraps super.dontAnimate() and casts back, so chained calls keep the RequestOptions type.
     */
    @Override
    @CheckResult
    public final RequestOptions dontAnimate() {
        return (RequestOptions) super.dontAnimate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @CheckResult
    public final RequestOptions centerCrop() {
        return (RequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    public final RequestOptions fitCenter() {
        return (RequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    public final RequestOptions centerInside() {
        return (RequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    public final RequestOptions skipMemoryCache(boolean skip) {
        return (RequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    public final RequestOptions onlyRetrieveFromCache(boolean reject) {
        // When true, loads fail rather than fetch data that is not already cached.
        return (RequestOptions) super.onlyRetrieveFromCache(reject);
    }

    @Override
    @CheckResult
    public final RequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float maxLoad) {
        // The annotation marks 0 to 1 as the accepted range; super rejects values outside it with
        // an exception.
        return (RequestOptions) super.sizeMultiplier(maxLoad);
    }

    @Override
    @CheckResult
    public final RequestOptions placeholder(@DrawableRes int resId) {
        // Called by RequestBuilder.placeholder(int), which stores this method's return value as
        // its options.
        return (RequestOptions) super.placeholder(resId);
    }

    @Override
    @CheckResult
    public final RequestOptions override(int width, int height) {
        return (RequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    public final RequestOptions placeholder(@Nullable Drawable drawable) {
        return (RequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    public final RequestOptions format(@NonNull DecodeFormat decodeFormat) {
        return (RequestOptions) super.format(decodeFormat);
    }

    @Override
    @CheckResult
    public final <T> RequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        return (RequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    public final RequestOptions priority(@NonNull Priority priority) {
        return (RequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    public final RequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (RequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    @CheckResult
    public final RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Also reached from RequestBuilder.diskCacheStrategy, which stores the returned object
        // back in the builder.
        return (RequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    public final RequestOptions decode(@NonNull Class<?> resourceClass) {
        return (RequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    public final RequestOptions apply(@NonNull com.bumptech.glide.request.RequestOptions other) {
        // Merges another options object into this one; RequestBuilder and RequestManager use it to
        // copy plain options into a new typed instance.
        return (RequestOptions) super.apply(other);
    }

    @Override
    @CheckResult
    public final RequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (RequestOptions) super.transform(transformation);
    }

    @Override
    public final RequestOptions lock() {
        super.lock();
        // Returns this directly; after locking, super refuses further setter calls on this object
        // unless auto cloning is on.
        return this;
    }

    @Override
    public final RequestOptions autoClone() {
        // Enables auto cloning, after which setters work on a copy instead of this object; it also
        // locks these options.
        return (RequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    public final RequestOptions clone() {
        // Object cloning keeps the runtime class, so the cast back to this type holds.
        return (RequestOptions) super.clone();
    }

}
