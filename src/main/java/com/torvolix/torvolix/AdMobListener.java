package com.torvolix.torvolix;

/**
 * Admob listener
 */
class AdMobListener extends com.google.android.gms.ads.a_2 {

    /**
     * Only the no-argument callback acts; the others are empty.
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
     * @param i integer
     */
    @Override
    public void a(int i) {

    }

    /**
     * Reload the interstitial
     */
    @Override
    public void a() {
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
