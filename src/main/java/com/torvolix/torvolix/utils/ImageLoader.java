package com.torvolix.torvolix.utils;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * A Util class that returns the {@link RequestManager}
 * for a context or an activity
 */
public final class ImageLoader {
    /**
     * Casts the result of Glide.with to RequestManager. This throws ClassCastException if another
     * type comes back.
     */
    public static RequestManager with(Context context) {
        return (RequestManager) Glide.with(context);
    }

    /**
     * Same cast as the Context overload, using the activity-based lookup.
     */
    public static RequestManager with(FragmentActivity activity) {
        return (RequestManager) Glide.with(activity);
    }
}
