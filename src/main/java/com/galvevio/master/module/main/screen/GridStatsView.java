/*
 * Base for a titled grid of ProgressItemView cells: a vertical LinearLayout with a title TextView
 * above a white GridLayout whose column count comes from getColumnCount. Subclasses add their
 * cells to gridView, give each one the params from createCellParams, and call addCells so that a
 * short first row is padded. initViews calls getColumnCount during construction. An override
 * therefore runs before the subclass's own fields are initialised and must not depend on them.
 */
package com.galvevio.master.module.main.screen;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;

public class GridStatsView extends LinearLayout {
    protected TextView titleView;
    protected GridLayout gridView;

    public GridStatsView(Context context) {
        super(context);

        initViews();
    }

    private void initViews() {
        Context context = getContext();
        setOrientation(VERTICAL);

        titleView = new TextView(context);
        LayoutParams titleViewLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleViewLayoutParams.topMargin = ResourceHelper.getInstance().dpToPx(15);
        titleViewLayoutParams.leftMargin = ResourceHelper.getInstance().dpToPx(15);
        titleViewLayoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(15);
        titleView.setLayoutParams(titleViewLayoutParams);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        // Title text and color are fixed here; subclasses can change them through the protected
        // titleView.
        titleView.setText("选择题正确率");
        titleView.setTextColor(0xFF333333);
        titleView.setGravity(Gravity.CENTER_VERTICAL);

        gridView = new GridLayout(context);
        gridView.setColumnCount(getColumnCount());

        LayoutParams gridViewLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gridView.setLayoutParams(gridViewLayoutParams);

        gridView.setBackgroundColor(Color.WHITE);

        addView(titleView);
        addView(gridView);
    }

    // fills the rest of the first row with invisible cells so the weighted columns keep their width
    protected void addCells(int itemCount) {
        // Example: 5 columns and 3 items adds 2 invisible cells, while 5 or more items adds none.
        // INVISIBLE, unlike GONE, keeps a cell in the layout so it still takes its share of the
        // width.
        if (itemCount < getColumnCount()) {
            int cellCount = getColumnCount() - itemCount;
            for (int i = 0; i < cellCount; i++) {
                ProgressItemView progressItemView = new ProgressItemView(getContext());
                progressItemView.setVisibility(INVISIBLE);
                progressItemView.setLayoutParams(createCellParams());
                gridView.addView(progressItemView);
            }
        }
    }

    /**
     * Override to change the grid width. The constructor and addCells both read it, so it must
     * return the same value every time.
     */
    protected int getColumnCount() {
        return 5;
    }

    protected GridLayout.LayoutParams createCellParams() {
        // A new object on each call, since every cell needs its own layout params.
        GridLayout.LayoutParams cellLayoutParams = new GridLayout.LayoutParams();
        // Integer.MIN_VALUE is GridLayout.UNDEFINED, so cells fill columns in the order they are
        // added. Weight 1 makes every column share the width equally.
        cellLayoutParams.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1f);
        cellLayoutParams.topMargin = ResourceHelper.getInstance().dpToPx(15);
        cellLayoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(15);
        return cellLayoutParams;
    }
}
