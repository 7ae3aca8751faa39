package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the banner view under its long name; e_2 serves both.
 */
public class AdView extends e_2 {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
