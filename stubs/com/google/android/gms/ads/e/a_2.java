package com.google.android.gms.ads.e;

/**
 * Stand-in for a rewarded video's reward item, the type that the rewarded-video callbacks name.
 */
public class a_2 {
}
