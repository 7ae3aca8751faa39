package com.torvolix.torvolix;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook listener
 */
class InterstitialListener implements InterstitialAdListener {

    final SplashActivity activity; // SplashActivity instance

    /**
     * Constructor
     * @param activity activity instance
     */
    InterstitialListener(SplashActivity activity) {
        // Only the dismiss callback acts; load errors are not retried here.
        this.activity = activity;
    }

    /**
     * Return unused value
     * @param ad ad fb
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Return value when ad close
     * @param ad ad fb
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Starts loading the next Facebook interstitial as soon as one is dismissed, so one can be
        // shown again later.
        activity.facebookInterstitial.loadAd();
    }

    /**
     * Return error
     * @param ad ad int
     * @param adError fb error
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * Return click
     * @param ad ad fb
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    /**
     * Return load
     * @param ad ad fb
     */
    @Override
    public void onAdLoaded(Ad ad) {

    }

    /**
     * Return log
     * @param ad ad
     */
    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
