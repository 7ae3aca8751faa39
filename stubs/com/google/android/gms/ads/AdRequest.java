package com.google.android.gms.ads;

/**
 * Stand-in for an ad request; there is no ad server, so it carries nothing.
 */
public class AdRequest {
    /** Builds requests. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
