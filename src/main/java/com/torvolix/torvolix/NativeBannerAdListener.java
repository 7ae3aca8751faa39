/*
 * Renders a loaded Audience Network native banner into MainActivity's adsContainer using the
 * HEIGHT_50 template. Every other ad callback here is empty.
 */
package com.torvolix.torvolix;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

class NativeBannerAdListener implements NativeAdListener {

    final MainActivity activity;

    NativeBannerAdListener(MainActivity activity) {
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
        // The view is added only when the activity still holds a banner and the loaded ad is that
        // same object, so a callback for any other ad instance adds nothing.
        if (this.activity.fbNativeBanner != null) {
            if (this.activity.fbNativeBanner == ad) {
                // Inflate Native Banner Ad into Container
                View adView = NativeBannerAdView.render(this.activity.context, this.activity.fbNativeBanner, NativeBannerAdView.Type.HEIGHT_50);
                this.activity.adsContainer.addView(adView);
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
