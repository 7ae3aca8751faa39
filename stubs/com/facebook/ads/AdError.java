package com.facebook.ads;

/**
 * Stand-in for the Audience Network's ad error; the stand-in ads never fail.
 */
public class AdError {
}
