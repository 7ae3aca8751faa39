package com.torvolix.torvolix;

/**
 * Handles the AdMob interstitial in MainActivity; a() asks MainActivity to load the next
 * interstitial.
 */
class MainAdListener extends com.google.android.gms.ads.AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.loadAdMobInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int i) {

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
