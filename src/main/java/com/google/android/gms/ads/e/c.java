package com.google.android.gms.ads.e;

/**
* Callbacks for rewarded video ad events.
*/
public interface c {
  /**
   * The one-letter callbacks are invoked by the ad library, so their names must stay as they are
   * to keep the interface matching.
   */
  void M();

  void N();

  void O();

  void P();

  void a(a_2 item);

  void b(int errorCode);

  void la();

  void onRewardedVideoCompleted();

}
