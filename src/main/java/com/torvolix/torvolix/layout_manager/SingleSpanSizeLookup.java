/*
 * Span-size rule that PostsGridLayoutManager installs on itself, so no grid item stretches across
 * several columns.
 */
package com.torvolix.torvolix.layout_manager;

import android.support.v7.widget.GridLayoutManager;

class SingleSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final PostsGridLayoutManager layoutManager;

    SingleSpanSizeLookup(PostsGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * With one span per item, a grid built with span count 3 places three items in each full row.
     */
    @Override
    public int getSpanSize(int position) {
        // Every item takes exactly one span.
        return 1;
    }
}
