/*
 * Reads and writes a usage counter and reads a card-list view flag in a private SharedPreferences
 * file named after the package.
 */
package com.torvolix.torvolix.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Simple Application Preferences class that holds
 * <code>{@link SharedPreferences}</code> data
 */
public class AppPreferences {

    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    Context context;
    int mode = Context.MODE_PRIVATE;

    public AppPreferences(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("com.torvolix.torvolix", mode);
        editor = prefs.edit();
    }

    public int getIncUse() {
        // Returns 0 before the first setIncUse.
        return prefs.getInt("inc_use",0);
    }

    public void setIncUse(int incUse) {
        editor.putInt("inc_use", incUse);
        // Committed synchronously, so a read right after sees the new count.
        editor.commit();
    }

    public boolean getViewCardList() {
        // Returns false while the key is absent.
        return prefs.getBoolean("view_card_list",false);
    }
}
