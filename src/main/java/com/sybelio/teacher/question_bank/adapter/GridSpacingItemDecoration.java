/*
 * Spaces grid items evenly by splitting the spacing between each item's left and right offsets
 * according to its column. With includeEdge the outer edges and the first row's top also get the
 * full spacing; without it only the gaps between items do.
 */
package com.sybelio.teacher.question_bank.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With 3 columns and spacing 16, columns 0, 1, 2 get left 16, 11, 6 and right 5, 10,
            // 16, so adjacent gaps are 5+11 and 10+6, both 16.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets a top offset; every row gets a bottom one.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With 3 columns and spacing 16, left is 0, 5, 10 and right 11, 6, 0, so inner gaps
            // are 11+5 and 6+10, and outer edges are zero.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }

    }

}
