package com.google.android.gms.ads;

/**
 * Stand-in for the ad listener: onAdClosed() is told when an interstitial closes. The shrunken code
 * shows no real name for c(), d() and e(), so they keep the names it calls them by.
 */
public abstract class AdListener {
    /** The ad closed. */
    public void onAdClosed() {
    }

    /** The ad failed to load. */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
