package com.torvolix.torvolix;

/**
 * Admob listener
 */
class AdMobListener extends com.google.android.gms.ads.AdListener {

    /**
     * Only onAdClosed acts; the others are empty.
     */
    final SplashActivity activity; // SplashActivity instance

    /**
     * Constructor
     * @param activity activity instance
     */
    AdMobListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Called with an error code
     * @param errorCode the error code
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    /**
     * Reload the interstitial
     */
    @Override
    public void onAdClosed() {
        // Starts the next AdMob interstitial load so another one is ready.
        activity.loadAdmobInterstitial();
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }
}
