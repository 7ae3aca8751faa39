/*
 * Extends the image library's request builder so that chained calls return this subclass and
 * option setters go through the typed RequestOptions. Inherited chain methods are overridden to
 * call super and return this, while placeholder, diskCacheStrategy and dontAnimate convert the
 * current options to RequestOptions, apply the change and store the result back in the inherited
 * requestOptions field. Instances come from RequestManager.as.
 */
package com.torvolix.torvolix.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Request builder that keeps its options as {@link RequestOptions}
 */
public class RequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so code outside this package obtains builders through RequestManager rather
     * than constructing them.
     */
    RequestBuilder(Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> apply(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {
        // The super call's result is dropped and this is returned, keeping the subclass type for
        // the next chained call.
        super.apply(requestOptions);
        return this;
    }

    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> clone() {
        // Object cloning keeps the runtime class, so the cast to this subclass holds.
        return (RequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    public RequestBuilder<TranscodeType> placeholder(@DrawableRes int resId) {
        // If the current options are not RequestOptions, a new RequestOptions is built from the
        // requestOptions field so the typed setter can be used. The returned options then replace
        // the field. The setters below follow the same pattern.
        RequestOptions requestOptions = (getMutableOptions() instanceof RequestOptions)
                ? (RequestOptions) getMutableOptions()
                : new RequestOptions().apply(this.requestOptions);

        // Assigning back matters: the typed setter's return value is the options object that must
        // end up in the field.
        this.requestOptions = requestOptions.placeholder(resId);
        return this;
    }

    @CheckResult
    public RequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        RequestOptions requestOptions = (getMutableOptions() instanceof RequestOptions)
                ? (RequestOptions) getMutableOptions()
                : new RequestOptions().apply(this.requestOptions);

        this.requestOptions = requestOptions.placeholder(drawable);

        return this;
    }

    @CheckResult
    public RequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        RequestOptions requestOptions = (getMutableOptions() instanceof RequestOptions)
                ? (RequestOptions) getMutableOptions()
                : new RequestOptions().apply(this.requestOptions);

        this.requestOptions = requestOptions.diskCacheStrategy(strategy);

        return this;
    }

    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Overriding both load(Object) and load(String) lets either call keep returning this
        // subclass.
        super.load(model);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    public RequestBuilder<TranscodeType> thumbnail(@Nullable com.bumptech.glide.RequestBuilder<TranscodeType> thumbnailRequest) {
        // Returns this rather than the super result so chaining stays typed.
        super.thumbnail(thumbnailRequest);
        return this;
    }

    @Override
    @SafeVarargs
    @CheckResult
    public final RequestBuilder<TranscodeType> thumbnail(@Nullable com.bumptech.glide.RequestBuilder<TranscodeType>... requests) {
        // Unlike the single-request overload, this casts the super result, which holds only while
        // super returns this same builder.
        return (RequestBuilder<TranscodeType>) super.thumbnail(requests);
    }

    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> load(@Nullable String string) {
        super.load(string);
        return this;
    }

    /**
     * Applies {@link RequestOptions#dontAnimate()} to this request
     *
     * @return this RequestBuilder
     */
    @CheckResult
    public RequestBuilder<TranscodeType> dontAnimate() {
        RequestOptions requestOptions = (getMutableOptions() instanceof RequestOptions)
                ? (RequestOptions) getMutableOptions()
                : new RequestOptions().apply(this.requestOptions);
        this.requestOptions = requestOptions.dontAnimate();
        return this;
    }
}
