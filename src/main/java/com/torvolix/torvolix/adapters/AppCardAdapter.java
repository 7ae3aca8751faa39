package com.torvolix.torvolix.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torvolix.torvolix.R;
import com.torvolix.torvolix.models.AppInfo;
import com.torvolix.torvolix.utils.ImageLoader;
import com.torvolix.torvolix.utils.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Apps cards adapter
 */
public class AppCardAdapter extends RecyclerView.Adapter<AppCardAdapter.AppViewHolder> {

    // Activity instance
    private Context context;

    // List of apps
    private List<AppInfo> apps;

    // List items layout
    private LayoutInflater inflater;

    // Click listener interface
    private OnAppClickListener clickListener;

    // AppInfo object
    private AppInfo selectedApp;

    /**
     * Constructor
     * @param apps list of apps
     * @param context context
     */
    public AppCardAdapter(ArrayList<AppInfo> apps, Context context) {
        // The list is kept by reference, so changes to it show up after the adapter is notified.
        this.apps = apps;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Click interface
     */
    public interface OnAppClickListener {
        /**
         * Receives the adapter position at click time, which may be RecyclerView.NO_POSITION
         * during a layout change.
         */
        void onAppClick(int position, View view);
    }

    /**
     * Click Listener setter methode
     * @param clickListener click listener
     */
    public void setOnAppClickListener(final OnAppClickListener clickListener) {
        // Must be set before any card is clicked, because the holders call it without a null
        // check.
        this.clickListener = clickListener;
    }

    /**
     * Add every item
     * @param holder card instance
     * @param position item position
     */
    @Override
    public void onBindViewHolder(final AppViewHolder holder, final int position) {
        // Selected app
        this.selectedApp = apps.get(position);

        // Data
        holder.title.setText(this.selectedApp.getTitle());

        // Check if image url not empty
        if (this.selectedApp.getImageUrl() != null && !this.selectedApp.getImageUrl().equals("")) {
            // Loads the download URL as the card image, with a placeholder and no transition
            // effect.
            RequestBuilder<Bitmap> loader = ImageLoader.with(context)
                    .asBitmap()
                    .load(this.selectedApp.getImageUrl());

            loader.placeholder(R.drawable.no_image_thumbnail);
            loader.dontAnimate();
            loader
                    .into(holder.image);

        } else {
            // No image url
            Glide.with(context).clear(holder.image);
        }
    }

    /**
     * Get items count
     * @return items count
     */
    @Override
    public int getItemCount() {
        // Reads the live list size each time.
        return this.apps.size();
    }

    /**
     * Get item type
     * @param position item position
     * @return 2
     */
    @Override
    public int getItemViewType(int position) {
        // All cards use one layout, so the type is constant.
        return 2;
    }

    /**
     * Create card object
     * @param parent parent view group
     * @param viewType card type
     * @return AppViewHolder object
     */
    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate layout
        // Return object
        View view = inflater.inflate(R.layout.card_app, parent, false);
        // Inflates without attaching, as RecyclerView attaches the view itself.
        return new AppViewHolder(view, viewType);
    }

    /**
     * Card Widgets view object
     */
    public class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View view; // Root view
        private CardView card; // Card view
        private ImageView image; // App image
        private TextView title; // App title

        /**
         * Constructor
         * Get widgets instances
         * Call on click listener with position and view
         * @param itemView root view
         * @param viewType card type
         */
        public AppViewHolder(View itemView, int viewType) {
            super(itemView);
            this.view = itemView;
            this.image = itemView.findViewById(R.id.ivApp);
            this.card = itemView.findViewById(R.id.containerApp);
            this.title = itemView.findViewById(R.id.tvTitle);
            // Clicks are taken on the card view, not on the whole item view.
            this.card.setOnClickListener(this);
        }

        /**
         * On click listener
         * @param v current view
         */
        @Override
        public void onClick(View v) {
            // Throws if no listener was set.
            clickListener.onAppClick(getAdapterPosition(), v);
        }
    }
}
