package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's start-up; there is no ad service to start.
 */
public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Does nothing, unlike the SDK, which starts its ad service.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
