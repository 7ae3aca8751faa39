/*
 * Wraps one private SharedPreferences file holding ad settings as strings plus an integer click
 * value. The constructor opens the file and keeps a single editor that every setter reuses; each
 * setter puts one key and commits at once, and each getter reads the same key with a default.
 */
package com.torvolix.torvolix.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreferences {

    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    Context context;
    int mode = Context.MODE_PRIVATE;
    public AdPreferences(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("testcoude", mode);
        // One editor is shared by all setters, and because each setter commits right after its
        // put, no change waits for a later write.
        editor = prefs.edit();
    }

    public String getAdNetworkKind() {
        // Returns an empty string when the key has never been written.
        return prefs.getString("AdNetworkKind","");
    }

    public void setClick(int click) {
        editor.putInt("click",click);
        // commit writes synchronously on the calling thread; its boolean result is ignored.
        editor.commit();
    }

    public void setAdNetworkKind(String click_count) {
        editor.putString("AdNetworkKind",click_count);
        editor.commit();
    }

    public String getBanner() {
        return prefs.getString("Banner","");
    }

    public void setBanner(String click_count) {
        editor.putString("Banner",click_count);
        editor.commit();
    }

    public int getClick() {
        return prefs.getInt("click",0);
    }

    public void setFbInter(String click_count) {
        editor.putString("FB_Inter",click_count);
        editor.commit();
    }

    public String getFbInter() {
        return prefs.getString("FB_Inter","");
    }

    public void setNativebannerFb(String click_count) {
        editor.putString("nativebanner_fb",click_count);
        editor.commit();
    }public String getNativebannerFb() {
        return prefs.getString("nativebanner_fb","");
    }
    public void setInterstitial(String click_count) {
        editor.putString("Interstitial",click_count);
        editor.commit();
    }public String getInterstitial() {
        return prefs.getString("Interstitial","");
    }
    public void setRate(String click_count) {
        editor.putString("rate",click_count);
        editor.commit();
    }
    public void setRateText(String click_count) {
        editor.putString("rateText",click_count);
        editor.commit();
    }
}
