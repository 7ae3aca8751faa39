/*
 * Opens the store page for the AppInfo's package and then closes the dialog it was shown from.
 */
package com.torvolix.torvolix;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.torvolix.torvolix.models.AppInfo;

import java.util.List;

class PlayStoreClickListener implements View.OnClickListener {

    final MainActivity activity;
    final AppInfo app;
    final Dialog dialog;

    PlayStoreClickListener(MainActivity activity, AppInfo app, Dialog dialog) {
        this.activity = activity;
        this.app = app;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        String url_play_store_app = "https://play.google.com/store/apps/details?id="+app.getPackageName();

        Intent launch_play_store_intent = new Intent(Intent.ACTION_VIEW);

        launch_play_store_intent.setData(Uri.parse(url_play_store_app));

        // Asks the package manager whether any activity can handle the view intent. Starting it
        // with no handler would throw ActivityNotFoundException, so that case shows the error
        // toast instead.
        List appList = activity.getPackageManager().queryIntentActivities(launch_play_store_intent, 0);

        if(appList.size() > 0){
            activity.startActivity(launch_play_store_intent);
        }else{
            Toast.makeText(activity, activity.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
        }

        // Dismissal happens in both branches, whether the store opened or the toast appeared.
        dialog.dismiss();

    }
}
