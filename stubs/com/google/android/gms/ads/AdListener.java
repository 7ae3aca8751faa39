package com.google.android.gms.ads;

/**
 * Stand-in for the ad listener under its long name; a_2 serves both.
 */
public abstract class AdListener extends a_2 {
    /** The ad failed to load. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
