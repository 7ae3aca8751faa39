package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's start-up (shrunken name); there is no ad service to start.
 */
public class i {
    public static void a(Context context, String applicationId) {
    }
}
