package com.torvolix.torvolix.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.torvolix.torvolix.R;
import com.torvolix.torvolix.models.AppDetails;
import com.torvolix.torvolix.utils.AppPreferences;
import com.torvolix.torvolix.utils.ImageLoader;
import com.torvolix.torvolix.utils.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts cards adapter
 */
public class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostViewHolder> {

    // Activity context
    private Context context;

    // List of posts
    private List<AppDetails> posts;

    // List items layout
    private LayoutInflater inflater;

    // Click listener interface
    private OnPostClickListener clickListener;

    // RTL flag
    private boolean rtl;

    // App preferences instance
    private AppPreferences appPreferences;

    // Post object
    private AppDetails selectedPost;

    /**
     * Constructor
     * @param posts list of posts
     * @param context context
     * @param rtl is app is rtl
     */
    public PostAdapter(ArrayList<AppDetails> posts, Context context, boolean rtl) {
        // The list is kept by reference, so changes to it show up after the adapter is notified.
        this.posts = posts;
        // The preferences object is read on every view-type lookup, so a changed layout preference
        // applies to cards created afterwards.
        this.appPreferences = new AppPreferences(context);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.rtl = rtl;
    }

    /**
     * Click interface
     */
    public interface OnPostClickListener {
        void onPostClick(int position, View view);
    }

    /**
     * Click Listener setter methode
     * @param clickListener click listener
     */
    public void setOnPostClickListener(final OnPostClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Add every item
     * @param holder card instance
     * @param position item position
     */
    @Override
    public void onBindViewHolder(final PostViewHolder holder, final int position) {
        // Selected post
        this.selectedPost = posts.get(position);

        // Data
        holder.title.setText(this.selectedPost.getTitle());

        // Check if image url not empty
        if (this.selectedPost.getImageUrl() != null && !this.selectedPost.getImageUrl().equals("")) {
            // The image URL takes priority over the YouTube id.
            holder.image.setVisibility(View.VISIBLE);
            RequestBuilder<Bitmap> loader = ImageLoader.with(context)
                    .asBitmap()
                    .load(this.selectedPost.getImageUrl());

            loader.placeholder(R.drawable.no_image_thumbnail);
            // Uses the same loader options in both branches, so direct images and video thumbnails
            // look alike.
            loader.diskCacheStrategy(DiskCacheStrategy.ALL);
            loader.dontAnimate();
            loader
                    .into(holder.image);

        } else if (!this.selectedPost.getVideoId().equals("")) {
            holder.image.setVisibility(View.VISIBLE);
            RequestBuilder<Bitmap> loader = ImageLoader.with(context)
                    .asBitmap()
                    .load("https://i.ytimg.com/vi/" + this.selectedPost.getVideoId() + "/maxresdefault.jpg");

            loader.placeholder(R.drawable.no_image_thumbnail);
            loader.diskCacheStrategy(DiskCacheStrategy.ALL);
            loader.dontAnimate();
            loader
                    .into(holder.image);

        } else {
            // With neither an image nor a video id, the image view is hidden entirely.
            holder.image.setVisibility(View.GONE);
        }

        // Each visibility is set in both branches, so recycled views do not keep an earlier post's
        // badge.
        if (this.selectedPost.getFeatured()) {
            holder.note.setVisibility(View.VISIBLE);
            holder.note.setText(this.context.getString(R.string.our_choose));
        } else {
            holder.note.setVisibility(View.GONE);
        }


        // An empty category hides the label.
        if (!this.selectedPost.getCategory().equals("")) {
            holder.category.setVisibility(View.VISIBLE);
            holder.category.setText(this.selectedPost.getCategory());
        } else {
            holder.category.setVisibility(View.GONE);
        }


        // Background color
        if (this.selectedPost.getEnabled()) {
            holder.title.setTextColor(ContextCompat.getColor(this.context, R.color.card_post_read_text_color));
            holder.image.setAlpha(0.6f);
        } else {
            holder.title.setTextColor(ContextCompat.getColor(this.context, R.color.card_post_text_color));
            holder.image.setAlpha(1f);
        }

    }

    /**
     * Get items count
     * @return items count
     */
    @Override
    public int getItemCount() {
        return this.posts.size();
    }

    /**
     * Get item type
     * @param position item position
     * @return 3 if rtl
     * else 1 if small or 2 if big
     */
    @Override
    public int getItemViewType(int position) {
        // The RTL flag overrides the layout preference.
        if (this.rtl) {
            return 3;
        } else {
            // The list-view preference selects type 1 and otherwise type 2.
            if (this.appPreferences.getViewCardList()) {
                return 1;
            }
            return 2;
        }
    }

    /**
     * Create card object
     * @param parent parent view group
     * @param viewType card type
     * @return PostViewHolder object
     */
    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate layout
        View view = null;
        // Type 1 inflates the small RTL card, type 2 the big card, and any other type, including
        // 3, the medium RTL card.
        if (viewType == 1) {
            view = inflater.inflate(R.layout.card_post_small_rtl, parent, false);
        } else if (viewType == 2) {
            view = inflater.inflate(R.layout.card_post_big, parent, false);
        }else {
            view = inflater.inflate(R.layout.card_post_medium_rtl, parent, false);
        }
        return new PostViewHolder(view, viewType);
    }

    /**
     * Card Widgets view object
     */
    public class PostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View view; // Root view
        private CardView card; // Card view
        private ImageView image; // Post image
        private TextView title; // Post label
        private TextView note; // Note label
        private TextView category; // Category label

        /**
         * Constructor
         * Get widgets instances
         * Call on click listener with position and view
         * @param itemView root view
         * @param viewType card type
         */
        public PostViewHolder(View itemView, int viewType) {
            super(itemView);
            this.view = itemView;
            // Every card layout must contain all five ids, because the holder looks them up for
            // each type.
            this.card = itemView.findViewById(R.id.containerPoste);
            this.image = itemView.findViewById(R.id.ivPost);
            this.title = itemView.findViewById(R.id.tvTitle);
            this.note = itemView.findViewById(R.id.tvNote);
            this.category = itemView.findViewById(R.id.tvCategory);
            this.card.setOnClickListener(this);
        }

        /**
         * On click listener
         * @param v current view
         */
        @Override
        public void onClick(View v) {

            // Throws if no listener was set. The position may be RecyclerView.NO_POSITION during a
            // layout change.
            clickListener.onPostClick(getAdapterPosition(), v);
        }
    }
}
