package com.torvolix.torvolix;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration request
 */
class ConfigRequest extends StringRequest {

    // SplashActivity instance
    final SplashActivity activity;

    /**
     * Constructor
     * @param activity activity instance
     * @param method Request method Get, Post ...
     * @param url server url
     * @param listener response listener
     * @param errorListener return error
     */
    ConfigRequest(SplashActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The response is delivered as a raw string, which the config listener parses itself.
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Return request parameters
     * @return empty HashMap
     */
    @Override
    protected Map<String, String> getParams() {
        // Returns a new, empty map on each call, so the request carries no parameters.
        Map<String, String> params = new HashMap<String, String>();
        return params;
    }
}
