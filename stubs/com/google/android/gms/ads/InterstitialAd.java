package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for an interstitial ad under its long name; h serves both.
 */
public class InterstitialAd extends h {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        a(adUnitId);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
