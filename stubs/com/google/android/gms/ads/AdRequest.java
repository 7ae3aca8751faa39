package com.google.android.gms.ads;

/**
 * Stand-in for an ad request under its long name; c_2 serves both.
 */
public class AdRequest extends c_2 {
    /** Builds requests. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
