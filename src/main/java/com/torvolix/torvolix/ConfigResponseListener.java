/*
 * Parses the ad configuration JSON string returned by the config request and copies seven string
 * fields into SplashActivity.adConfig. Only after that does it call initAds, so ad setup sees the
 * full configuration.
 */
package com.torvolix.torvolix;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Load Ads configuration
 */
class ConfigResponseListener implements Response.Listener<String> {

    final SplashActivity activity; // SplashActivity instance

    /**
     * Constructor
     * @param activity activity instance
     */
    ConfigResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Load ads configuration
     * @param response return response
     */
    @Override
    public void onResponse(String response) {
        try {

            JSONObject config = new JSONObject(response);
            System.out.println("Config : "+config.toString());
            activity.adConfig.setBanner(config.getString("Admob_Banner"));
            activity.adConfig.setInterstitial(config.getString("Admob_Inter"));
            activity.adConfig.setFbInter(config.getString("FB_Inter"));
            activity.adConfig.setNativebannerFb(config.getString("FB_NativeBanner"));
            activity.adConfig.setRate(config.getString("rate"));
           activity.adConfig.setRateText(config.getString("rateText"));
            activity.adConfig.setAdNetworkKind(config.getString("AdNetwork"));
            // Reached only after all seven getString calls succeed; getString throws JSONException
            // on any missing key, so ads are not started from a partial configuration.
            activity.initAds();

        } catch (JSONException e) {
            e.printStackTrace();
          // On a parse failure the user sees a long toast and initAds is not called.
          Toast.makeText(activity.appContext,"Json Exception",Toast.LENGTH_LONG).show();
        }
    }
}
