/*
 * Handles search submissions in MainActivity. Queries shorter than two characters only show a
 * toast. Longer ones hide the reload button, set the search title, clear every category's active
 * flag and pass the query to filterPosts in mode 3.
 */
package com.torvolix.torvolix;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Toast;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final MainActivity activity;

    SearchQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        if (query.length() < 2) {
            Toast.makeText(this.activity, this.activity.getString(R.string.search_need_2_chars), Toast.LENGTH_SHORT).show();
        } else {

            this.activity.reloadButton.setVisibility(View.GONE);
            this.activity.titleView.setText(this.activity.getString(R.string.search_title));

            if (SplashActivity.categories.size() > 0) {
                for (int i =0; i < SplashActivity.categories.size(); i++) {
                    SplashActivity.categories.get(i).setActive(false);
                }

                this.activity.categoriesAdapter.notifyDataSetChanged();
            }

            // The static mode is set to 3 before filterPosts(3, query), so the shared mode matches
            // the filter being applied.
            MainActivity.navigationMode = 3;

            this.activity.filterPosts(3, query);

        }

        // Returning true marks the submit as handled, so SearchView skips its default action.
        return true;
    }

    /**
     * Text changes are consumed without filtering; only a submit starts a search.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        return true;
    }
}
