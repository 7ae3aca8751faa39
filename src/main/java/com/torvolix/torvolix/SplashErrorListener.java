package com.torvolix.torvolix;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Catch Posts error
 */
class SplashErrorListener implements Response.ErrorListener {

    // Splash Activity instance
    final SplashActivity activity;

    /**
     * Constructor
     * @param activity activity instance
     */
    SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Catch error
     * @param volleyError return value
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Any network or server error falls back to the local database, as a bad JSON response
        // does.
        activity.loadDatabase();
    }
}
