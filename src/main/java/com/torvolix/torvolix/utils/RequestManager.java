package com.torvolix.torvolix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import b.b.a.d.i;
import b.b.a.e_2;
import b.b.a.o;

/**
 * A small request manager wrapper around <code>{@link o}</code>
 * that hands out {@link RequestBuilder} instances
 */
public class RequestManager extends o {
    public RequestManager(e_2 glide, i lifecycle, b.b.a.d.o treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void a(@NonNull b.b.a.g.e options) {
        // Plain options are copied into a new RequestOptions, so the stored options always have
        // the typed subclass.
        RequestOptions currentOptions = (options instanceof RequestOptions) ? (RequestOptions) options: new RequestOptions().a(options);
        super.a(currentOptions);
    }

    /** {@inheritDoc} */
    @Override
    @CheckResult
    public <ResourceType> RequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        // Hands out RequestBuilder instead of the base builder, so callers get the helper methods
        // defined there.
        return new RequestBuilder<>(d, this, resourceClass, e_3);
    }

    /** Starts a bitmap request. */
    @CheckResult
    public RequestBuilder<Bitmap> asBitmap() {
        return (RequestBuilder<Bitmap>) super.a();
    }

    /** {@inheritDoc} */
    @Override
    @CheckResult
    public RequestBuilder<Drawable> b() {
        return (RequestBuilder<Drawable>) super.b();
    }

    /** Starts a drawable request for the given model. */
    @CheckResult
    public RequestBuilder<Drawable> loadFromString(@Nullable Object string) {
        // The superclass result is cast to RequestBuilder<Drawable>, and the cast works only if it
        // has that runtime type.
        return (RequestBuilder<Drawable>) super.a(string);
    }
}
