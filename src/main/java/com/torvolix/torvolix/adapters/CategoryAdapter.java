package com.torvolix.torvolix.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvolix.torvolix.R;
import com.torvolix.torvolix.models.ClickState;

import java.util.ArrayList;
import java.util.List;

/**
 * Categories cards adapter
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    // Activity instance
    private Context context;

    // List of categories
    private List<ClickState> categories;

    // List items layout
    private LayoutInflater inflater;

    // Click listener interface
    private OnCategoryClickListener clickListener;

    // Click state object
    private ClickState selectedCategory;

    // card item colors
    private int unselectedColor;
    private int selectedColor;

    /**
     * Click interface
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(int position, View view);
    }

    /**
     * Constructor
     * Set colors for item background state
     * @param categories list of categories
     * @param context context
     */
    public CategoryAdapter(ArrayList<ClickState> categories, Context context) {
        // The list is kept by reference, so changes to it show up after the adapter is notified.
        this.categories = categories;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // Background colors are resolved once here, while text colors are resolved on every bind.
        this.unselectedColor = ContextCompat.getColor(context, R.color.card_category_bg);
        this.selectedColor = ContextCompat.getColor(context, R.color.card_category_selected_bg);
    }

    /**
     * Click Listener setter methode
     * @param clickListener click listener
     */
    public void setOnCategoryClickListener(final OnCategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Add every item
     * @param holder card instance
     * @param position item position
     */
    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {

        // Selected category
        this.selectedCategory = categories.get(position);

        // Data
        if (this.selectedCategory.getCount()>0) {
            // Shows a count only when it is above zero. In the code shown, only the unclassified
            // entry gets a count.
            holder.title.setText(this.selectedCategory.getLabel()+" ("+ this.selectedCategory.getCount()+")");
        } else {
            holder.title.setText(this.selectedCategory.getLabel());
        }

        // Background color
        if (this.selectedCategory.isActive()) {
            // Every bind sets both the text and the background color, so recycled cards never keep
            // the state of an earlier item.
            holder.title.setTextColor(ContextCompat.getColor(this.context, R.color.card_category_selected_text_color));
            holder.card.setCardBackgroundColor(this.selectedColor);
        } else {
            holder.title.setTextColor(ContextCompat.getColor(this.context, R.color.card_category_text_color));
            holder.card.setCardBackgroundColor(this.unselectedColor);
        }
    }

    /**
     * Get items count
     * @return items count
     */
    @Override
    public int getItemCount() {
        return this.categories.size();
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
     * @return CategoryViewHolder object
     */
    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate layout
        // Return object
        View view = inflater.inflate(R.layout.card_category, parent, false);
        return new CategoryViewHolder(view, viewType);
    }

    /**
     * Card Widgets view object
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View view; // Root view
        private CardView card; // Card view
        private TextView title; // Category label

        /**
         * Constructor
         * Get widgets instances
         * Call on click listener with position and view
         * @param itemView root view
         * @param viewType card type
         */
        public CategoryViewHolder(View itemView, int viewType) {
            super(itemView);
            this.view = itemView;
            this.card = itemView.findViewById(R.id.containerCategory);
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
            // Throws if no listener was set. The position may be RecyclerView.NO_POSITION during a
            // layout change.
            clickListener.onCategoryClick(getAdapterPosition(), v);
        }
    }
}
