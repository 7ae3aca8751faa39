package com.google.android.gms.ads;

/**
 * Stand-in for a banner size under its long name; d_2 serves both (AdSize.a is d_2.a).
 */
public final class AdSize extends d_2 {
    private AdSize() {
        super(0, 0);
    }
}
