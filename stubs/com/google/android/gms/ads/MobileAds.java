package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's start-up under its long name; i serves both (MobileAds.a is i.a).
 */
public final class MobileAds extends i {
    private MobileAds() {
    }
}
