/*
 * Hides MainActivity's apps container whenever a Volley request answered here fails, matching what
 * JsonResponseListener does for a bad or empty result.
 */
package com.torvolix.torvolix;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VolleyErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    VolleyErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.appsContainer.setVisibility(View.GONE);
    }
}
