/*
 * Adds fixed gaps around every RecyclerView item and draws nothing: bottomSpace above and below,
 * rightSpace on the right. Each item gets both top and bottom space, so two stacked items end up
 * twice bottomSpace apart; with bottomSpace 10 the gap is 20.
 */
package com.sybelio.teacher.homework.normal.set.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int rightSpace, bottomSpace;

    public SpaceItemDecoration(int rightSpace, int bottomSpace) {
        this.rightSpace = rightSpace;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = bottomSpace;//顶部间隔
        outRect.bottom = bottomSpace;//底部间隔
        outRect.right = rightSpace;//right间隔
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }
}
