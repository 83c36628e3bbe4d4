package com.galvevio.base.component.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable between the rows of a list (orientation 1, vertical) or between its
 * columns (0, horizontal). By default there is a divider after every item, the last one included,
 * and none before the first; vertical dividers may start leftPadding pixels in.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private Drawable divider;
    private boolean drawFirst = false;
    private boolean drawLast = true;
    private int leftPadding;

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void setDividerDrawable(Drawable divider) {
        this.divider = divider;
    }

    public void setDrawFirst(boolean drawFirst) {
        this.drawFirst = drawFirst;
    }

    public void setDrawLast(boolean drawLast) {
        this.drawLast = drawLast;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    private int dividerSize() {
        if (divider == null) {
            return 0;
        }
        return Math.max(0, orientation == VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int size = dividerSize();
        int count = state.getItemCount();
        boolean after = drawLast || position < count - 1;
        boolean before = drawFirst && position == 0;
        if (orientation == VERTICAL) {
            outRect.set(0, before ? size : 0, 0, after ? size : 0);
        } else {
            outRect.set(before ? size : 0, 0, after ? size : 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int size = dividerSize();
        if (size == 0) {
            return;
        }
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                int left = parent.getPaddingLeft() + leftPadding;
                int right = parent.getWidth() - parent.getPaddingRight();
                if (drawLast || position < count - 1) {
                    int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                    divider.setBounds(left, top, right, top + size);
                    divider.draw(canvas);
                }
                if (drawFirst && position == 0) {
                    int bottom = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
                    divider.setBounds(left, bottom - size, right, bottom);
                    divider.draw(canvas);
                }
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                if (drawLast || position < count - 1) {
                    int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                    divider.setBounds(left, top, left + size, bottom);
                    divider.draw(canvas);
                }
                if (drawFirst && position == 0) {
                    int right = child.getLeft() - params.leftMargin + Math.round(child.getTranslationX());
                    divider.setBounds(right - size, top, right, bottom);
                    divider.draw(canvas);
                }
            }
        }
    }
}
