/*
 * Gives each grid item left and right offsets so every column gets the same total horizontal space
 * and the gaps between neighbours equal spacing, and adds top or bottom spacing by row; with
 * includeEdge the outer edges also get spacing.
 */
package com.galvevio.master.module.main.screen.main.arrange.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                         RecyclerView.State state) {
        // The column comes from the adapter position, so this assumes every item takes exactly one
        // span.
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // 设置左右边距
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left 30, 20, 10 and right
            // 10, 20, 30, so each inner gap is 10 plus 20, which is 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * （1f / spanCount） * spacing
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets a top margin; later rows are separated by the previous row's
            // bottom.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With spanCount 3 and spacing 30, the left offsets are 0, 10, 20 and the right
            // offsets are 20, 10, 0, so the outer edges get none. When spacing is not a multiple
            // of spanCount, integer division truncates.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Every row but the first gets a top margin, so there is no spacing above the grid or
            // below it.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
