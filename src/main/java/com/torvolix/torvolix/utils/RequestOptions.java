package com.torvolix.torvolix.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import b.b.a.c.b.n;
import b.b.a.c.d.a.j;
import b.b.a.c.h;
import b.b.a.i_2;

/**
 * Typed request options used by {@link RequestBuilder}
 */
public final class RequestOptions extends b.b.a.g.e implements Cloneable {

    /**
     * Wraps super.e() and casts back, so chained calls keep the RequestOptions type.
     */
    @CheckResult
    public final RequestOptions disableTransitions() {
        return (RequestOptions) super.e();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @CheckResult
    public final RequestOptions I() {
        // This override and the ones below only narrow the return type by casting the superclass
        // result. Each cast works only while the superclass returns an object of this runtime
        // class.
        return (RequestOptions) super.I();
    }

    @Override
    @CheckResult
    public final RequestOptions H() {
        return (RequestOptions) super.H();
    }

    @Override
    @CheckResult
    public final RequestOptions G() {
        return (RequestOptions) super.G();
    }

    @Override
    @CheckResult
    public final RequestOptions a(boolean skip) {
        return (RequestOptions) super.a(skip);
    }

    @Override
    @CheckResult
    public final RequestOptions b(boolean reject) {
        return (RequestOptions) super.b(reject);
    }

    /**
     * maxLoad is annotated to stay within 0.0 to 1.0.
     */
    @Override
    @CheckResult
    public final RequestOptions a(@FloatRange(from = 0.0, to = 1.0) float maxLoad) {
        return (RequestOptions) super.a(maxLoad);
    }

    @Override
    @CheckResult
    public final RequestOptions a(@DrawableRes int resId) {
        return (RequestOptions) super.a(resId);
    }

    @Override
    @CheckResult
    public final RequestOptions a(int width, int height) {
        return (RequestOptions) super.a(width, height);
    }

    @Override
    @CheckResult
    public final RequestOptions a(@Nullable Drawable drawable) {
        return (RequestOptions) super.a(drawable);
    }

    @Override
    @CheckResult
    public final RequestOptions a(@NonNull h decodeFormat) {
        return (RequestOptions) super.a(decodeFormat);
    }

    @Override
    @CheckResult
    public final <T> RequestOptions a(@NonNull b.b.a.c.j<T> option, @NonNull T value) {
        return (RequestOptions) super.a(option, value);
    }

    @Override
    @CheckResult
    public final RequestOptions a(@NonNull i_2 priority) {
        return (RequestOptions) super.a(priority);
    }

    @Override
    @CheckResult
    public final RequestOptions a(@NonNull j downsampleStrategy) {
        return (RequestOptions) super.a(downsampleStrategy);
    }

    @Override
    @CheckResult
    public final RequestOptions a(@NonNull n strategy) {
        return (RequestOptions) super.a(strategy);
    }

    @Override
    @CheckResult
    public final RequestOptions a(@NonNull Class<?> resourceClass) {
        return (RequestOptions) super.a(resourceClass);
    }

    @Override
    @CheckResult
    public final RequestOptions a(@NonNull b.b.a.g.e other) {
        // Merges another options object into this one. The argument may be the plain superclass
        // type.
        return (RequestOptions) super.a(other);
    }

    @Override
    @CheckResult
    public final RequestOptions a(@NonNull b.b.a.c.n<Bitmap> transformation) {
        return (RequestOptions) super.a(transformation);
    }

    @Override
    public final RequestOptions F() {
        super.F();
        return this;
    }

    @Override
    public final RequestOptions d() {
        return (RequestOptions) super.d();
    }

    @Override
    @CheckResult
    public final RequestOptions clone() {
        return (RequestOptions) super.clone();
    }

}
