/*
 * Renders a Facebook native banner ad into the splash screen's ad container once it loads; every
 * other callback of this listener is empty.
 */
package com.torvolix.torvolix;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

class SplashNativeBannerAdListener implements NativeAdListener {
    final SplashActivity activity; // SplashActivity Instance
    SplashNativeBannerAdListener(SplashActivity activity){
        this.activity = activity;
    }
    @Override
    public void onMediaDownloaded(Ad ad) {
    }
    @Override
    public void onError(Ad ad, AdError adError) {

    }
    @Override
    public void onAdLoaded(Ad ad) {
        // Render ad
        NativeBannerAd nativeBannerAd = activity.nativeBannerAd;
        // Ignores load events for any ad other than the one currently held in
        // activity.nativeBannerAd, so a stale or replaced ad is not added here.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        View adView = NativeBannerAdView.render(activity.appContext, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_50);
        // Add the ad view to your activity layout
        activity.adContainer.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
