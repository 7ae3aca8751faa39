package com.torvolix.torvolix;

import android.widget.Toast;

import b.a.a.x;

/**
 * Catch Configuration error
 */
class ConfigErrorListener implements b.a.a.s.a_2 {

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
    public void a(x error) {
        // No retry or fallback: the ad configuration stays unset and ads are not set up.
        System.out.println("error : "+error.toString());
        Toast.makeText(activity.appContext,"Error Exception",Toast.LENGTH_LONG).show();
    }
}
