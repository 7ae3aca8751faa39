package com.torvolix.torvolix;

import android.view.View;

import b.a.a.x;

/**
 * Any error from the apps list request hides the apps section.
 */
class VolleyErrorListener implements b.a.a.s.a_2 {
    final MainActivity activity;

    VolleyErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(x error) {
        this.activity.appsContainer.setVisibility(View.GONE);
    }
}
