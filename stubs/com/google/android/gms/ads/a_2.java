package com.google.android.gms.ads;

/**
 * Stand-in for the ad listener (shrunken name): a() is told when an interstitial closes.
 */
public abstract class a_2 {
    /** The ad closed. */
    public void a() {
    }

    /** The ad failed to load. */
    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
