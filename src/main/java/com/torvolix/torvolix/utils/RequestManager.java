/*
 * Extends the image library's request manager so requests it starts use this package's
 * RequestBuilder and RequestOptions. The as override creates the typed builder, the asBitmap,
 * asDrawable and load overrides cast the inherited results to it, and setRequestOptions converts
 * incoming options to the typed class before storing them.
 */
package com.torvolix.torvolix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * A small request manager wrapper around <code>{@link com.bumptech.glide.RequestManager}</code>
 * that hands out {@link RequestBuilder} instances
 */
public class RequestManager extends com.bumptech.glide.RequestManager {
    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // Options already of the typed class pass through; any other options are copied into a new
        // RequestOptions by apply.
        RequestOptions currentOptions = (options instanceof RequestOptions) ? (RequestOptions) options: new RequestOptions().apply(options);
        super.setRequestOptions(currentOptions);
    }

    /** {@inheritDoc} */
    @Override
    @CheckResult
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // The cast overrides below depend on the inherited builders being created through this
        // method.
        return new RequestBuilder<>(glide, this, resourceClass, context);
    }

    /** Starts a bitmap request. */
    @Override
    @CheckResult
    public RequestBuilder<Bitmap> asBitmap() {
        return (RequestBuilder<Bitmap>) super.asBitmap();
    }

    /** {@inheritDoc} */
    @Override
    @CheckResult
    public RequestBuilder<Drawable> asDrawable() {
        return (RequestBuilder<Drawable>) super.asDrawable();
    }

    /** Starts a drawable request for the given model. */
    @Override
    @CheckResult
    public RequestBuilder<Drawable> load(@Nullable String string) {
        return (RequestBuilder<Drawable>) super.load(string);
    }
}
