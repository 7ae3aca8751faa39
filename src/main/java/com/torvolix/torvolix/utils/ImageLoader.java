package com.torvolix.torvolix.utils;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import b.b.a.e_2;

/**
 * A Util class that returns the {@link RequestManager}
 * for a context or an activity
 */
public final class ImageLoader {
    /**
     * Casts the result of e_2.b to RequestManager. This throws ClassCastException if another type
     * comes back.
     */
    public static RequestManager with(Context context) {
        return (RequestManager) e_2.b(context);
    }

    /**
     * Same cast as the Context overload, using the activity-based lookup.
     */
    public static RequestManager with(FragmentActivity activity) {
        return (RequestManager) e_2.a(activity);
    }
}
