/*
 * Turns a Volley JSON array of app entries into AppInfo objects, appends them to MainActivity's
 * static allPosts list, then shows or hides the apps container. Each entry must carry title,
 * description, image and package keys. A missing key throws JSONException, which ends the loop and
 * hides the container, while entries added before it stay in the list.
 */
package com.torvolix.torvolix;

import android.view.View;

import com.android.volley.Response;
import com.torvolix.torvolix.models.AppInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JsonResponseListener implements Response.Listener<JSONArray> {
    final MainActivity activity;

    JsonResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray apps) {

        try {
            for (int i =0; i < apps.length(); i++) {
                JSONObject appInfo = (JSONObject) apps.get(i);

                AppInfo app = new AppInfo();
                app.setTitle(appInfo.getString("title"));
                app.setDescription(appInfo.getString("description"));
                app.setImageUrl(appInfo.getString("image"));
                app.setPackageName(appInfo.getString("package"));

                // An entry is kept only when all four fields are non-empty and isPackageInstalled
                // reports the package as absent.
                if (!app.getTitle().equals("") && !app.getDescription().equals("") && !app.getPackageName().equals("") && !app.getImageUrl().equals("")) {
                    if (!this.activity.isPackageInstalled(app.getPackageName())) {
                        MainActivity.allPosts.add(app);
                    }
                }
            }

            // The check counts the whole static list, not only what this response added.
            if (MainActivity.allPosts.size() > 0) {
                this.activity.appsContainer.setVisibility(View.VISIBLE);
                this.activity.appsAdapter.notifyDataSetChanged();
            } else {
                this.activity.appsContainer.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.appsContainer.setVisibility(View.GONE);
        }
    }
}
