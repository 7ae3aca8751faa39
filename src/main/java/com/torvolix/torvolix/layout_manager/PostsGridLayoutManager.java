package com.torvolix.torvolix.layout_manager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.torvolix.torvolix.models.AppDetails;

import java.util.List;

/**
 * Uses SingleSpanSizeLookup so that every post in the grid takes a single span,
 * laid out right to left.
 */
public class PostsGridLayoutManager extends GridLayoutManager {

    private int spanCount;
    private List<AppDetails> posts;
    /**
     * The field initializer runs before the constructor body, so the lookup exists by the time
     * setSpanSizeLookup is called.
     */
    public SpanSizeLookup spanSizeLookup = new SingleSpanSizeLookup(this);

    public PostsGridLayoutManager(Context context, int spanCount, List<AppDetails> posts) {
        super(context, spanCount);
        this.spanCount = spanCount;
        this.posts = posts;
        setSpanSizeLookup(spanSizeLookup);
    }

    @Override
    protected boolean isLayoutRTL(){
        // Always true, so items fill each row from the right edge regardless of the device's
        // layout direction.
        return true;
    }

}
