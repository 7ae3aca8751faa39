/*
 * Shows one post picked by index from SplashActivity.posts, with the posts sharing its category
 * listed beneath it. onCreate reads the TAG_POST extra, gathers relatedPosts, wires the list and
 * renders the post. A click on a listed post calls showPost, which renders that entry the same way
 * and redraws its row. Rendering fills or hides the title and description, then either places the
 * fragment from d.a() in the player frame when the post has a video id, or loads the image URL.
 * Back always opens a new MainActivity and finishes this one.
 */
package com.torvolix.torvolix;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import b.c.b.b.a.d;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvolix.torvolix.adapters.PostAdapter;
import com.torvolix.torvolix.layout_manager.PostsGridLayoutManager;
import com.torvolix.torvolix.models.AppDetails;
import com.torvolix.torvolix.utils.ImageLoader;

import java.util.ArrayList;

public class PostActivity extends AppCompatActivity implements PostAdapter.OnPostClickListener {
    /**
     * The post being shown. onCreate takes it from SplashActivity.posts, and showPost replaces it
     * with the clicked related post.
     */
    AppDetails currentPost;
    private TextView titleView, contentView;
    private ImageView imageView;
    private FrameLayout youtubeFrame;
    /**
     * Holds the posts sharing the current post's category, in SplashActivity.posts order. The
     * adapter and layout manager share this list, so a clicked position indexes it directly.
     */
    private ArrayList<AppDetails> relatedPosts = new ArrayList<>();
    private PostAdapter postsAdapter;


    static {
        // Turns on vector drawables from resources when the class loads, before any instance
        // inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Renders the related post at a position: marks it enabled, fills or hides the title and
     * description, then shows either the player frame or the image. A position of -1 does nothing.
     */
    private void showPost(int position) {
        if (position != -1) {
            currentPost = relatedPosts.get(position);
            if (currentPost != null) {
                relatedPosts.get(position).setEnabled(true);
                if (currentPost.getTitle() != null && !currentPost.getTitle().equalsIgnoreCase("")) {
                    // A non-empty video id selects the video player over the image.
                    titleView.setText(currentPost.getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                if (currentPost != null && currentPost.getDescription() != null && !currentPost.getDescription().equals("")) {
                    contentView.setText(currentPost.getDescription());
                    contentView.setVisibility(View.VISIBLE);
                } else {
                    contentView.setVisibility(View.GONE);
                }
                if (currentPost.getVideoId() != null && !currentPost.getVideoId().equals("")) {
                   // Hide the image view
                    imageView.setVisibility(View.GONE);
                    // Show the Youtube player view
                    youtubeFrame.setVisibility(View.VISIBLE);
                    // Initializing video player with developer key
                    // Initialize YouTubePlayerSupportFragment
                    d youTubePlayerSupportFragment = d.a();
                    // replace removes any fragment already in the frame, so clicking another video
                    // post swaps the player instead of stacking a second one. The new fragment
                    // then gets the key string and a PostPlayerEventListener holding this
                    // activity.
                    getSupportFragmentManager().beginTransaction().replace(youtubeFrame.getId(),
                            youTubePlayerSupportFragment).commit();
                    youTubePlayerSupportFragment.a("YOUR_YOUTUBE_API_KEY", new PostPlayerEventListener(this));
                } else {
                    youtubeFrame.setVisibility(View.GONE);
                    // Without a video, the image loads only for a non-empty URL. RESOURCE disk
                    // caching stores the decoded image rather than the source data.
                    if (currentPost.getImageUrl() != null && !currentPost.getImageUrl().equals("")) {
                        imageView.setVisibility(View.VISIBLE);
                        ImageLoader.with(this)
                                .load(currentPost.getImageUrl())
                                .placeholder(new ColorDrawable(Color.GRAY))
                                .placeholder(R.drawable.no_image)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(imageView);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
                // Only the clicked row is rebound so its enabled state shows. Change animations
                // were turned off in onCreate, so the row redraws without a cross-fade.
                if (postsAdapter != null) {
                    postsAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public void onPostClick(int position, View view) {
        showPost(position);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(PostActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        titleView = findViewById(R.id.tvTitle);
        contentView = findViewById(R.id.tvContent);
        RecyclerView rvPosts;
        imageView = findViewById(R.id.ivPost);
        youtubeFrame = findViewById(R.id.frameYoutube);
        rvPosts = findViewById(R.id.rvPosts);
        // The extra is used directly as an index into SplashActivity.posts, so it must be in
        // range. A missing extra gives -1 and leaves the screen unfilled.
        int versionCode = getIntent().getIntExtra("TAG_POST", -1);
        if (versionCode != -1) {
            currentPost = SplashActivity.posts.get(versionCode);
            if (currentPost != null) {
                for (int i = 0; i < SplashActivity.posts.size(); i++) {
                    // Related posts are those whose category equals the current post's category,
                    // comparing null as equal to null. The current post is among them and is
                    // marked enabled.
                    if (TextUtils.equals(SplashActivity.posts.get(i).getCategory(), currentPost.getCategory())) {
                      if (i == versionCode) {
                            SplashActivity.posts.get(i).setEnabled(true);
                        }
                        relatedPosts.add(SplashActivity.posts.get(i));
                    }
                }
                rvPosts.setHasFixedSize(true);

                postsAdapter = new PostAdapter(relatedPosts, this, true);

                // The cast relies on the list's default item animator. Turning off change
                // animations stops notifyItemChanged in showPost from cross-fading a row.
                SimpleItemAnimator animator = (SimpleItemAnimator)
                        rvPosts.getItemAnimator();

                animator.setSupportsChangeAnimations(false);

                rvPosts.setAdapter(postsAdapter);
                postsAdapter.setOnPostClickListener(this);

                RecyclerView.LayoutManager layoutManager =
                        new PostsGridLayoutManager(this, 1, relatedPosts);

                rvPosts.setLayoutManager(layoutManager);
                // The first post renders the same way as in showPost: title and description only
                // when non-empty, then a video or an image.
                if (currentPost.getTitle() != null && !currentPost.getTitle().equalsIgnoreCase("")) {
                    titleView.setText(currentPost.getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                if (currentPost != null && currentPost.getDescription() != null && !currentPost.getDescription().equals("")) {
                    contentView.setText(currentPost.getDescription());
                    contentView.setVisibility(View.VISIBLE);
                } else {
                    contentView.setVisibility(View.GONE);
                }
                if (currentPost.getVideoId() != null && !currentPost.getVideoId().equals("")) {
                    // Hide the image view
                    imageView.setVisibility(View.GONE);
                    // Show the Youtube player view
                    youtubeFrame.setVisibility(View.VISIBLE);
                    // Initializing video player with developer key
                    // Initialize YouTubePlayerSupportFragment
                    d youTubePlayerSupportFragment = d.a();
                    // The fragment from d.a() replaces the frame's content and then gets the key
                    // string and a PostPlayerListener holding this activity.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(youtubeFrame.getId(), youTubePlayerSupportFragment)
                            .commit();

                    youTubePlayerSupportFragment.a("YOUR_YOUTUBE_API_KEY", new PostPlayerListener(this));

                } else {
                    // With no video id and no image URL, both the player frame and the image
                    // are hidden.
                    youtubeFrame.setVisibility(View.GONE);
                    // Uses the same loading setup as showPost: a gray placeholder, then the
                    // no_image drawable, with RESOURCE disk caching.
                    if (currentPost.getImageUrl() != null && !currentPost.getImageUrl().equals("")) {
                        imageView.setVisibility(View.VISIBLE);
                        ImageLoader.with(this)
                                .load(currentPost.getImageUrl())
                                .placeholder(new ColorDrawable(Color.GRAY))
                                .placeholder(R.drawable.no_image)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(imageView);
                    } else {
                        imageView.setVisibility(View.GONE);

                    }
                }
            }
        }
    }
}
