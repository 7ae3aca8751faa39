package com.torvolix.torvolix;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Catch Configuration error
 */
class ConfigErrorListener implements Response.ErrorListener {

    final SplashActivity activity; // SplashActivity instance

    /**
     * Constructor
     * @param activity activity instance
     */
    ConfigErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Catch error
     * @param error return error
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // No retry or fallback: the ad configuration stays unset and ads are not set up.
        System.out.println("error : "+error.toString());
        Toast.makeText(activity.appContext,"Error Exception",Toast.LENGTH_LONG).show();
    }
}
