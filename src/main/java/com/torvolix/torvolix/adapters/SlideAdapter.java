package com.torvolix.torvolix.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torvolix.torvolix.R;
import com.torvolix.torvolix.models.AppDetails;
import com.torvolix.torvolix.utils.ImageLoader;
import com.torvolix.torvolix.utils.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Slider card adapter
 */
public class SlideAdapter extends RecyclerView.Adapter<SlideAdapter.SlideViewHolder> {

    // Activity instance
    private Context context;

    // List of slides
    private List<AppDetails> slides;

    // List items layout
    private LayoutInflater inflater;

    // Click listener interface
    private OnSlideClickListener clickListener;

    // Post object
    private AppDetails selectedSlide;

    /**
     * Constructor
     * @param slides list of slides
     * @param context context
     */
    public SlideAdapter(ArrayList<AppDetails> slides, Context context) {
        // The list is kept by reference, so changes to it show up after the adapter is notified.
        this.slides = slides;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Click interface
     */
    public interface OnSlideClickListener {
        void onSlideClick(int position, View view);
    }

    /**
     * Click Listener setter methode
     * @param clickListener click listener
     */
    public void setOnSlideClickListener(final OnSlideClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Add every item
     * @param holder card instance
     * @param position item position
     */
    @Override
    public void onBindViewHolder(final SlideViewHolder holder, final int position) {
        // Selected slide
        this.selectedSlide = slides.get(position);

        // Image
        if (this.selectedSlide.getImageUrl() != null && !this.selectedSlide.getImageUrl().equals("")) {
            // The image URL takes priority over the YouTube id, as in the post cards.
            RequestBuilder<Bitmap> loader = ImageLoader.with(context)
                    .asBitmap()
                    .load(this.selectedSlide.getImageUrl());

            loader.placeholder(R.drawable.no_image_thumbnail);
            // Loads into the view through the thumbnail builder, with no transition effect.
            RequestBuilder<Bitmap> thumbnailLoader = loader.thumbnail();
            thumbnailLoader.dontAnimate();
            thumbnailLoader.into(holder.image);

        } else if (!this.selectedSlide.getVideoId().equals("")) {
            RequestBuilder<Bitmap> loader = ImageLoader.with(context)
                    .asBitmap()
                    .load("https://i.ytimg.com/vi/" + this.selectedSlide.getVideoId() + "/maxresdefault.jpg");

            loader.placeholder(R.drawable.no_image_thumbnail);
            RequestBuilder<Bitmap> thumbnailLoader = loader.thumbnail();
            thumbnailLoader.dontAnimate();
            thumbnailLoader.into(holder.image);

        } else {
            Glide.with(context)
                    .clear(holder.image);
        }
    }

    /**
     * Get items count
     * @return items count
     */
    @Override
    public int getItemCount() {
        return this.slides.size();
    }

    /**
     * Create card object
     * @param parent parent view group
     * @param viewType card type
     * @return SlideViewHolder object
     */
    @Override
    public SlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate layout
        View view = inflater.inflate(R.layout.card_slide, parent, false);
        // The view type is passed on but the holder does not use it; there is one slide layout.
        return new SlideViewHolder(view, viewType);
    }

    /**
     * Card Widgets view object
     */
    public class SlideViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View view; // Root view
        private CardView card; // Card view
        private ImageView image; // Slider image

        /**
         * Constructor
         * Get widgets instances
         * Call on click listener with position and view
         * @param itemView root view
         * @param viewType card type
         */
        public SlideViewHolder(View itemView, int viewType) {
            super(itemView);
            this.view = itemView;
            // Uses the same view ids as the post card layouts.
            this.card = itemView.findViewById(R.id.containerPoste);
            this.image = itemView.findViewById(R.id.ivPost);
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
            clickListener.onSlideClick(getAdapterPosition(), v);
        }
    }
}
