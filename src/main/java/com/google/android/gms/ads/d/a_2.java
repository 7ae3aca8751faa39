/*
 * Holds seven public integer constants, s1 to s7, with successive values, for use by other code.
 */
package com.google.android.gms.ads.d;

/**
* Resource ids.
*/
public final class a_2 {
  public static final int s1 = 2131623999;
  public static final int s2 = 2131624000;
  public static final int s3 = 2131624001;
  public static final int s4 = 2131624002;
  public static final int s5 = 2131624003;
  public static final int s6 = 2131624004;
  public static final int s7 = 2131624005;
}
