package com.torvolix.torvolix.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import b.b.a.c.b.n;
import b.b.a.e_2;
import b.b.a.l;
import b.b.a.o;

/**
 * Request builder that keeps its options as {@link RequestOptions}
 */
public class RequestBuilder<TranscodeType> extends l<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only code in this package, such as RequestManager, creates builders.
     */
    RequestBuilder(e_2 glide, o requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> a(@NonNull b.b.a.g.e requestOptions) {
        // Returns this rather than the superclass result, so chained calls stay typed as
        // RequestBuilder.
        super.a(requestOptions);
        return this;
    }

    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> clone() {
        return (RequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    public RequestBuilder<TranscodeType> setPlaceholderRes(@DrawableRes int resId) {
        // If the current options are not RequestOptions, a new RequestOptions is built from h_3 so
        // the typed setter can be used. The returned options then replace h_3. The setters below
        // follow the same pattern.
        RequestOptions requestOptions = (d() instanceof RequestOptions)
                ? (RequestOptions) d()
                : new RequestOptions().a(h_3);

        h_3 = requestOptions.a(resId);
        return this;
    }

    @CheckResult
    public RequestBuilder<TranscodeType> setPlaceholder(@Nullable Drawable drawable) {
        RequestOptions requestOptions = (d() instanceof RequestOptions)
                ? (RequestOptions) d()
                : new RequestOptions().a(h_3);

        h_3 = requestOptions.a(drawable);

        return this;
    }

    @CheckResult
    public RequestBuilder<TranscodeType> applyTransform(@NonNull n transformation) {
        RequestOptions requestOptions = (d() instanceof RequestOptions)
                ? (RequestOptions) d()
                : new RequestOptions().a(h_3);

        h_3 = requestOptions.a(transformation);

        return this;
    }

    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> a(@Nullable Object model) {
        super.a(model);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    public RequestBuilder<TranscodeType> a(@Nullable l<TranscodeType> thumbnailRequest) {
        super.a(thumbnailRequest);
        return this;
    }

    @SafeVarargs
    @CheckResult
    public final RequestBuilder<TranscodeType> thumbnails(@Nullable l<TranscodeType>... requests) {
        // Casts the superclass result, so it works only while that result is a RequestBuilder.
        return (RequestBuilder<TranscodeType>) super.a(requests);
    }

    @CheckResult
    public RequestBuilder<TranscodeType> loadFromString(@Nullable String string) {
        // The superclass result is discarded and this is returned.
        super.a(string);
        return this;
    }

    /**
     * Applies {@link RequestOptions#disableTransitions()} to this request
     *
     * @return this RequestBuilder
     */
    @CheckResult
    public RequestBuilder<TranscodeType> noTransition() {
        RequestOptions requestOptions = (d() instanceof RequestOptions)
                ? (RequestOptions) d()
                : new RequestOptions().a(h_3);
        h_3 = requestOptions.disableTransitions();
        return this;
    }
}
