/*
 * Adds spacing around RecyclerView items for linear, grid or staggered-grid layouts, chosen by the
 * layout type passed in. getItemOffsets dispatches on that type. A linear list gets even margins,
 * and a grid or staggered grid splits one spacing value across its columns. A grid built with
 * separate horizontal and vertical spacing follows its own row-based rule. The span count is read
 * from the layout manager on each call and kept in a field, which setSpanOffsets then uses.
 * headerCount shifts positions so that leading header items do not count toward columns.
 */
package com.sybelio.teacher.homework.normal.set.view.syn;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * These match the values allowed by the LayoutManager annotation at the end of the class.
     */
    public static final int TYPE_LINEAR = 0;
    public static final int TYPE_GRID = 1;
    public static final int TYPE_STAGGERED = 2;
    private int spacing;
    private boolean includeEdge;
    /**
     * This and verticalSpace are read only by setGridOffsets.
     */
    private int horizontalSpace;
    private int verticalSpace;
    private int layoutType;
    private int spanCount;
    /**
     * Count of leading adapter items treated as headers when working out column and row.
     */
    private int headerCount;

    public SpaceItemDecoration(int spacing, int headerCount,boolean includeEdge, int layoutType) {
        this.spacing = spacing;
        this.headerCount = headerCount;
        this.includeEdge = includeEdge;
        this.layoutType = layoutType;
    }

    public SpaceItemDecoration(int spacing, boolean includeEdge, int layoutType) {
        this(spacing,0,includeEdge,layoutType);
    }

    public SpaceItemDecoration(int space, int headerCount, int layoutType) {
        this(space,headerCount,true,layoutType);
    }

    public SpaceItemDecoration(int spacing, int layoutType) {
        this(spacing,0,true,layoutType);
    }


    /**
     * Sets only horizontalSpace and verticalSpace. spacing stays 0 and includeEdge stays false, so
     * only a grid gets spacing from this constructor, through setGridOffsets.
     */
    public SpaceItemDecoration(int horizontalSpace, int verticalSpace, int headerCount, int layoutType) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.headerCount = headerCount;
        this.layoutType = layoutType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (layoutType) {
            case TYPE_LINEAR:
                setLinearOffsets(outRect,view,parent,state);
                break;
            case TYPE_GRID:
                // The cast requires a GridLayoutManager, and any other manager throws
                // ClassCastException. The stored span count is what setSpanOffsets reads.
                spanCount = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
                // Built with separate horizontal and vertical spacing, spacing is 0.
                if (spacing == 0) {
                    setGridOffsets(outRect,view,parent,state);
                } else {
                    setSpanOffsets(outRect,view,parent,state);
                }
                break;
            case TYPE_STAGGERED:
                spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
                setSpanOffsets(outRect,view,parent,state);
                break;
        }
    }

    /**
     * Every item gets left, right and bottom spacing, and only position 0 also gets top spacing.
     * Neighbouring items are therefore one spacing apart. With spacing 10, item 0 gets 10 above
     * and 10 below, and item 1 gets 0 above.
     */
    private void setLinearOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;

        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    // Splits the spacing evenly across the columns of a grid or staggered grid
    private void setSpanOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The position is counted from the first item after the headers.
        int position = parent.getChildAdapterPosition(view) -headerCount;
        // When headers exist, only adapter position 0 returns here with outRect left unchanged.
        if (headerCount != 0 && position == - headerCount) {// the first item is a header and gets no offsets
            return;
        }

        // In a staggered grid, items do not fill columns in order, so the column comes from the
        // span index. A grid uses position modulo spanCount.
        int column = layoutType == TYPE_STAGGERED
                ? ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex()
                : position % spanCount;
        if (includeEdge) {
            // Example with spacing 12 and spanCount 3: column 0 gets left 12 and right 4, column 1
            // gets 8 and 8, and column 2 gets 4 and 12. Every gap between columns and at both
            // edges is then 12, and each item gives up 16 in total.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets top spacing, and every row gets bottom spacing. This puts
            // spacing between rows and at both ends.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With the same numbers, column 0 gets left 0 and right 8, column 1 gets 4 and 4, and
            // column 2 gets 8 and 0. The inner gaps are 12 and the outer edges get none.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            // Every row after the first gets top spacing only, so nothing is added above the first
            // row or below the last.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    private void setGridOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int totalCount = layoutManager.getItemCount();
        // This is the number of items in a partial last row, or 0 when the last row is full.
        int lastItemNum = totalCount % layoutManager.getSpanCount();
        int itemPos = parent.getChildAdapterPosition(view);

        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            // The last row gets bottom space. Example with span 3: for 9 items, positions above 5
            // (6, 7, 8) qualify. For 10 items, lastItemNum is 1 and only position 9 qualifies.
            if (lastItemNum == 0 && itemPos > (totalCount - layoutManager.getSpanCount() - 1)) {
                outRect.bottom = verticalSpace;
            } else if (lastItemNum != 0 && itemPos > (totalCount - lastItemNum - 1)) {
                outRect.bottom = verticalSpace;
            }
            int column = (itemPos + 1 - headerCount) % layoutManager.getSpanCount();
            // Every item gets top space and half the horizontal space on each side. Columns are
            // then horizontalSpace apart, with half of it at the outer edges.
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace / 2;
            outRect.right = horizontalSpace / 2;
        } else {
            // The same last-group test as in the vertical case, but here those items get right
            // space.
            if (lastItemNum == 0 && itemPos > (totalCount - layoutManager.getSpanCount() - 1)) {
                outRect.right = horizontalSpace;
            } else if (lastItemNum != 0 && itemPos > (totalCount - lastItemNum - 1)) {
                outRect.right = horizontalSpace;
            }
            // Only positions where itemPos + 1 is a multiple of the span count get bottom space.
            // With span 3, these are positions 2, 5 and 8.
            if ((itemPos + 1) % layoutManager.getSpanCount() == 0) {
                outRect.bottom = verticalSpace;
            }
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
        }
    }

    /**
     * Lint limits the annotated int values to the three TYPE constants. The annotation is kept in
     * source only.
     */
    @IntDef({TYPE_LINEAR, TYPE_GRID, TYPE_STAGGERED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutManager {
        int type() default 0;
    }

}
