package com.torvolix.torvolix;

import android.app.Dialog;

import com.torvolix.torvolix.models.AppInfo;

/**
 * Opens the store page of this app, like an app card's install button, and always closes the vote
 * dialog.
 */
class VoteClickListener extends PlayStoreClickListener {

    VoteClickListener(MainActivity activity, Dialog dialog) {
        super(activity, thisApp(activity), dialog);
    }

    /**
     * The AppInfo carries only this app's package name, so the store page opened is this app's
     * own.
     */
    private static AppInfo thisApp(MainActivity activity) {
        AppInfo app = new AppInfo();
        app.setPackageName(activity.getPackageName());
        return app;
    }
}
