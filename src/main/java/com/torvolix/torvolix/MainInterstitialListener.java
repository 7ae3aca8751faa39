/*
 * Handles Audience Network interstitial events for MainActivity. Only dismissal acts: it asks the
 * activity's fbInterstitial to load a fresh ad, so one can be ready for the next show. Display,
 * error, load, click and impression callbacks do nothing.
 */
package com.torvolix.torvolix;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class MainInterstitialListener implements InterstitialAdListener {
    final MainActivity activity;

    MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.activity.fbInterstitial.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
