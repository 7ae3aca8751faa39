/*
 * Application subclass that records itself as a static instance when created and lazily builds one
 * Volley request queue from the application context; addToRequestQueue tags each request and
 * passes it to that queue.
 */
package com.torvolix.torvolix.application;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class StarterApplication extends Application {

    public static final String TAG = StarterApplication.class
            .getSimpleName();

    private RequestQueue requestQueue;

    private static StarterApplication instance;

    /**
     * Returns null until the framework has called onCreate on this application.
     */
    public static synchronized StarterApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built on first use from the application context, so the queue is not tied to any
            // activity.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // tag the request before queueing it
        req.setTag(TAG);
        getRequestQueue().add(req);
    }
}
