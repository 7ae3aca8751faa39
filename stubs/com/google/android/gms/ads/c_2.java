package com.google.android.gms.ads;

/**
 * Stand-in for an ad request (shrunken name); there is no ad server, so it carries nothing.
 */
public class c_2 {
    /** Builds requests. */
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
