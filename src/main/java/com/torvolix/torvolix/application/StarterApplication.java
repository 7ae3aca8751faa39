package com.torvolix.torvolix.application;

import android.app.Application;

import b.a.a.a.p;
import b.a.a.q;
import b.a.a.r;

public class StarterApplication extends Application {

    public static final String TAG = StarterApplication.class
            .getSimpleName();

    private r requestQueue;

    private static StarterApplication instance;

    /**
     * Returns the instance stored in onCreate, so it is null until Android has called onCreate on
     * this application.
     */
    public static synchronized StarterApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Keeping this here lets getInstance() reach the application object from code that holds
        // no Context.
        instance = this;
    }

    public r getRequestQueue() {
        // Built on first use and then reused for every later call.
        if (requestQueue == null) {
            requestQueue = p.a(getApplicationContext());
        }

        return requestQueue;
    }

    public <T> void addToRequestQueue(q<T> req) {
        // tag the request before queueing it
        req.b(TAG);
        getRequestQueue().a(req);
    }
}
