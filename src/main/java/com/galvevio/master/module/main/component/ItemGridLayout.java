/*
 * Arranges children in a grid of fixed-size cells. onMeasure derives the column count, row count
 * and column gap from the available width, and onLayout places each child in row order using those
 * stored values, so layout depends on a measure pass having run first.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 表格布局。
 *
 * 根据容器宽度自动调整列数。
 */

public class ItemGridLayout extends FrameLayout{

    private int itemWidth;
    private int itemHeight;

    private int rowMargin; //行间距
    /**
     * Lower bound used to decide how many columns fit; the actual gap, colGap, is usually larger
     * because leftover width is spread between columns.
     */
    private int colMinMargin; //列之间的最小间距

    private int columnCount;
    private int rowCount;
    private int colGap;

    public ItemGridLayout(Context context) {
        super(context);
    }

    public void setItemHeight(int height){
        itemHeight = height;
    }

    public void setColMinMargin(int margin){
        colMinMargin = margin;
    }

    public void setItemWidth(int width){
        itemWidth = width;
    }

    public void setRowMargin(int margin){
        rowMargin = margin;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        int offset = 0;

        for (int row = 0; row < rowCount && offset < childCount; row++) {
            for (int col = 0; col < columnCount && offset < childCount; col++, offset++) {
                View cView = getChildAt(offset);
                // Children are placed in index order, filling each row left to right; each is
                // forced to itemWidth by itemHeight whatever size it measured itself.
                int childLeft = getPaddingLeft() + (itemWidth + colGap) * col;
                int childTop = getPaddingTop() + (itemHeight + rowMargin) * row;
                cView.layout(childLeft, childTop,
                        childLeft + itemWidth, childTop + itemHeight);
            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() == 0) {
            return;
        }

        //自己也减去了paddingleft,
        int actualSelfWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        //先根据自己的宽度，以及子控件宽度自动调整一行的item数量
        columnCount = (actualSelfWidth - itemWidth) / (itemWidth + colMinMargin) + 1;

        // Ten children in 4 columns gives ceil(2.5) = 3 rows, the last one partly filled.
        rowCount = (int) Math.ceil(getChildCount() * 1.0f / columnCount);

        if (columnCount > 1) {
            // Leftover width is split evenly between gaps: (1000 - 4 * 200) / 3 = 66 with integer
            // division, so outer columns sit flush with the padding.
            colGap = (actualSelfWidth - columnCount * itemWidth) / (columnCount - 1);  //单元格间距,剩余间距/边距数量
        } else {
            colGap = 0;
        }
        // Row margins appear only between rows, so 3 rows need 2 margins.
        int height = rowCount * itemHeight + (rowCount - 1) * rowMargin;
        setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(actualSelfWidth + getPaddingLeft() + getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));

    }



}
