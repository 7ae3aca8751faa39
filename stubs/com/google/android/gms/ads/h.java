package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for an interstitial ad (shrunken name): there is no ad server, so it is loaded once a
 * load is asked for, and showing it closes it at once, on the main thread after b() returns.
 */
public class h {
    private String adUnitId;
    private boolean loaded;
    private a_2 listener;

    public h(Context context) {
    }

    /** Sets the ad unit. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the ad. */
    public void a(c_2 request) {
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad; the listener set by then is told that it closed. */
    public void b() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a();
            }
        });
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }
}
