/*
 * Adds spacing around the items of a RecyclerView grid: every item gets a left inset of spacing,
 * and items from the second row on also get a top inset. spanCount defaults to 4 and must match
 * the layout's column count for the row test to hold.
 */
package com.sybelio.teacher.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
 
    private static final int DEFAULT_SPAN_COUNT = 4;
 
    private int spacing;
    private int spanCount;
 
    public SpaceItemDecoration(int spacing) {
        this(DEFAULT_SPAN_COUNT, spacing);
    }
 
    /**
     * spanCount must be nonzero because it is used as a modulo divisor.
     */
    public SpaceItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }
 
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
 
        if (parent.getChildAdapterPosition(view) % spanCount == 0) {
            outRect.left = spacing;
        } else {
            outRect.left = spacing;
        }

        // With spanCount 4, positions 0 to 3 get no top inset and position 4 onward get spacing.
        if (parent.getChildAdapterPosition(view) >= spanCount) {
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }

    }
}
