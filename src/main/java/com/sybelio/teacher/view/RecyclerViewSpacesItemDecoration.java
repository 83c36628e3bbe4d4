/*
 * Item decoration that puts the same fixed spacing on every RecyclerView item, with four offsets
 * chosen at construction: bottom only, one side named by a string constant, or all four at once.
 * getItemOffsets copies those values into the outgoing rectangle for each item.
 */
package com.sybelio.teacher.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.StringDef;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Lint-time check that only the four constants below are passed as the side; it is kept in
     * source only.
     */
    @StringDef({TOP_DECORATION, BOTTOM_DECORATION, LEFT_DECORATION, RIGHT_DECORATION})
    @Retention(RetentionPolicy.SOURCE)
    private @interface Decoration {
    }

    public final static String TOP_DECORATION = "top_decoration";
    public final static String BOTTOM_DECORATION = "bottom_decoration";
    public final static String LEFT_DECORATION = "left_decoration";
    public final static String RIGHT_DECORATION = "right_decoration";

    private int rightSpace = 0, topSpace = 0, leftSpace = 0, bottomSpace = 0;

    public RecyclerViewSpacesItemDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The fields are written after the base call, so they replace whatever it set.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = topSpace;
        outRect.left = leftSpace;
        outRect.right = rightSpace;
        outRect.bottom = bottomSpace;
    }

    public RecyclerViewSpacesItemDecoration(@Decoration String type, int space) {
        // A value other than the four constants reaches default and leaves every offset at zero,
        // so the decoration adds no space.
        switch (type) {
            case RIGHT_DECORATION:
                rightSpace = space;
                break;

            case TOP_DECORATION:
                topSpace = space;
                break;

            case LEFT_DECORATION:
                leftSpace = space;
                break;

            case BOTTOM_DECORATION:
                bottomSpace = space;
                break;

            default:
                break;
        }
    }

    public RecyclerViewSpacesItemDecoration(int rightSpace, int topSpace, int leftSpace, int bottomSpace) {
        this.rightSpace = rightSpace;
        this.topSpace = topSpace;
        this.leftSpace = leftSpace;
        this.bottomSpace = bottomSpace;
    }
}
