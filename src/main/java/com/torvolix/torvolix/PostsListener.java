/*
 * Turns the JSON array of posts into AppDetails models and fills the shared static lists on
 * SplashActivity: posts, categories and favoritePosts. Incomplete posts are skipped, category
 * labels are collected without repeats, and posts with no category are counted into a final
 * unclassified entry. When done it sets the splash message and arms the start button, or calls
 * loadDatabase if the JSON cannot be read.
 */
package com.torvolix.torvolix;

import android.widget.Toast;

import com.android.volley.Response;
import com.torvolix.torvolix.models.AppDetails;
import com.torvolix.torvolix.models.ClickState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Load all posts
 */
class PostsListener implements Response.Listener<JSONArray> {

    // SplashActivity instance
    final SplashActivity activity;

    /**
     * Constructor
     * @param activity activity instance
     */
    PostsListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Return response
     * @param response mixed response
     */
    @Override
    public void onResponse(final JSONArray response) {
        // Counts complete posts whose category is empty; this becomes the count of the
        // unclassified entry.
        int l = 0;
        try {
            // Do for all posts
            for (int i = 0; i < response.length(); i++) {

                // Get current post
                final JSONObject obj = (JSONObject) response.get(i);

                // Create post model
                AppDetails post = new AppDetails();
                post.setCategory(obj.getString("category"));
                post.setTitle(obj.getString("title"));
                post.setDescription(obj.getString("content"));
                post.setFeatured(obj.getBoolean("favorite"));
                post.setImageUrl(obj.getString("image"));
                post.setName(obj.getString("keyword"));
                post.setVideoId(obj.getString("youtube"));

                // Check data: a title and at least an image, a video or a content
                boolean isComplete = !post.getTitle().equals("") &&
                        (!post.getImageUrl().equals("") ||
                        !post.getVideoId().equals("") ||
                        !post.getDescription().equals(""));
                // Skipped posts go into no list and do not add to l.
                if (!isComplete) {
                    continue;
                }

                // Add category
                if (post.getCategory() != null && !post.getCategory().equals("")) {
                        // A linear search by label keeps categories free of duplicates; for
                        // example, posts in A, B, A yield two entries, A and B.
                        boolean isCatFound = false;
                        for (int j = 0; j < SplashActivity.categories.size(); j++) {
                            if (SplashActivity.categories.get(j).getLabel().equals(post.getCategory())) {
                                isCatFound = true;
                                break;
                            }
                        }
                        if (!isCatFound) {
                            final ClickState category = new ClickState();
                            category.setLabel(post.getCategory());
                            SplashActivity.categories.add(category);
                        }
                } else {
                    l++;
                }
                // The version code is the post's index in posts, set before the add; skipped posts
                // take no index, so indexes run 0, 1, 2 without gaps.
                post.setVersionCode(SplashActivity.posts.size());
                SplashActivity.posts.add(post);

                // Skip posts that are not favorite or have neither image nor video
                if (!post.getFeatured() ||
                        (post.getImageUrl().equals("") && post.getVideoId().equals(""))) {
                    // Favorites need the featured flag and an image or video; a featured post with
                    // only content is listed in posts but not in favoritePosts.
                    continue;
                }
                SplashActivity.favoritePosts.add(post);
            }

            // Add not clasifed category
            if (SplashActivity.categories.size() > 0 && l > 0) {
                // The unclassified entry is appended last and only when at least one real category
                // exists; if every post lacks a category, no category entries are made at all.
                final ClickState cat = new ClickState();
                cat.setLabel(activity.getString(R.string.unclassified));
                cat.setCount(l);
                SplashActivity.categories.add(cat);
            }

            // Show message after loading
            if (SplashActivity.posts.size() > 0) {
                // The two message texts differ only in the suffix chosen by
                // SplashActivity.isOriginalVersion.
                if(SplashActivity.isOriginalVersion){
                    activity.messageText.setText(String.format(activity.getString(R.string.copyright),  activity.getString(R.string.app_name)+" "+activity.getString(R.string.version)+" 1.0" )+" ( "+activity.getString(R.string.original_version)+" )");

                }
                else{
                    activity.messageText.setText(String.format(activity.getString(R.string.copyright),  activity.getString(R.string.app_name)+" "+activity.getString(R.string.version)+" 1.0" )+" ( "+activity.getString(R.string.fake_version)+" )");

                }
                Toast.makeText(activity, activity.getString(R.string.list_is_correct), Toast.LENGTH_SHORT).show();
                activity.startButton.setImageResource(R.drawable.start);
                // The start button becomes clickable only once at least one post was loaded.
                activity.startButton.setOnClickListener(activity);
            } else {
                activity.messageText.setText(R.string.error_after_download_db);
            }

        } catch (JSONException e) {
            // Any malformed element or missing key ends the whole loop here; posts added before it
            // stay in the shared lists when loadDatabase runs.
            activity.loadDatabase();
        }
    }
}
