package com.torvolix.torvolix;

/**
 * Handles the AdMob interstitial in MainActivity; onAdClosed() asks MainActivity to load the next
 * interstitial.
 */
class MainAdListener extends com.google.android.gms.ads.AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadAdMobInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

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
