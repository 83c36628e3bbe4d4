/*
 * Adds fixed gaps around every RecyclerView item and draws nothing: horizontalSpace on both left
 * and right, and bottomSpace below. Neighbors side by side each add their own inset, so with
 * horizontalSpace 8 they sit 16 apart while the outer edges get 8. The top inset is not set here.
 */
package com.sybelio.teacher.homework.normal.set.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceRvItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpace, bottomSpace;

    public SpaceRvItemDecoration(int horizontalSpace, int bottomSpace) {
        this.horizontalSpace = horizontalSpace;
        this.bottomSpace = bottomSpace;
    }

    /**
     * @param outRect outRect的top、bottom、left、right 规定的是每个item的顶部、底部、左边、右边的留出的空间。
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = horizontalSpace;//left间隔
        outRect.right = horizontalSpace;//right间隔
        outRect.bottom = bottomSpace;//底部间隔
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }
}
