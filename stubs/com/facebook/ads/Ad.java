package com.facebook.ads;

/**
 * Stand-in for the Audience Network's ad type; there is no ad server.
 */
public interface Ad {
}
