package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network SDK's start-up; there is no ad service to start.
 */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Does nothing, unlike the SDK, which starts its ad service.
     */
    public static void initialize(Context context) {
    }
}
