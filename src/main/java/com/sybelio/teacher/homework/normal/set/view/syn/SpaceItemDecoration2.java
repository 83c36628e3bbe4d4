/*
 * Shifts each grid item right by its column number times the spacing, where the column is the
 * adapter position modulo a span count fixed at construction. No other side is set. Example: with
 * spacing 10 and span count 3, position 4 is in column 1 and gets left 10, and position 5 gets 20.
 */
package com.sybelio.teacher.homework.normal.set.view.syn;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int spanCount;

    public SpaceItemDecoration2(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The span count must be non-zero, or the modulo throws ArithmeticException.
        int column =  parent.getChildAdapterPosition(view) % spanCount;
        outRect.left = column * spacing;
    }
}
