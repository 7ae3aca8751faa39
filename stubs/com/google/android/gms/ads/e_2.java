package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the banner view (shrunken name): there is no ad server, so a loaded banner is a plain
 * view of the banner's size that names its ad unit.
 */
public class e_2 extends TextView {
    private d_2 size;
    private String adUnitId;

    public e_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(d_2 size) {
        this.size = size;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the banner. */
    public void a(c_2 request) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad " + adUnitId);
    }
}
