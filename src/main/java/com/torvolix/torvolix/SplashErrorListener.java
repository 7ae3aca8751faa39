package com.torvolix.torvolix;

import b.a.a.x;

/**
 * Catch Posts error
 */
class SplashErrorListener implements b.a.a.s.a_2 {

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
    public void a(x volleyError) {
        // Any network or server error falls back to the local database, as a bad JSON response
        // does.
        activity.loadDatabase();
    }
}
