/*
 * Lays its children out row by row in numColumns equal-width columns, keeping RadioGroup's
 * behaviour but replacing its measuring and layout. onMeasure and onLayout compute the same column
 * width from the padded width and horizontal spacing. As a result, children are measured at
 * exactly the width they are later placed at, and rows are stacked with the vertical spacing
 * between them.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.sybelio.teacher.R;

/**
 * A grid radio group with multi-columns
 */
public class GridRadioGroup extends RadioGroup {

    private final static int defaultHorizontalSpacing = 10;
    private final static int defaultVerticalSpacing = 15;

    /**
     * The constructors replace these initial values with the styled attributes or the dp defaults
     * below.
     */
    private float verticalSpacing = 20;
    private float horizontalSpacing = 12;
    private int numColumns = 3;

    public GridRadioGroup(Context context) {
        // Goes through the attrs constructor so the attribute defaults are applied here too.
        this(context, null);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GridRadioGroup);
        numColumns = ta.getInt(R.styleable.GridRadioGroup_numColumns, numColumns);
        // default horizontal spacing is 10 dp
        int defaultSpacing = (int) (defaultHorizontalSpacing * context.getResources().getDisplayMetrics().density);
        horizontalSpacing = ta.getDimension(R.styleable.GridRadioGroup_horizontalSpacing, defaultSpacing);
        // default vertical spacing is 15 dp
        defaultSpacing = (int) (defaultVerticalSpacing * context.getResources().getDisplayMetrics().density);
        verticalSpacing = ta.getDimension(R.styleable.GridRadioGroup_verticalSpacing, defaultSpacing);
        // The TypedArray must be recycled after reading.
        ta.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // layout child views
        int count = getChildCount();
        int wholeWidth = r - l - getPaddingRight() - getPaddingLeft();
        // With a 1080 px padded width, 30 px spacing and 3 columns: (1080 - 60) / 3 = 340 px per
        // column.
        int colWidth = (int) (wholeWidth - horizontalSpacing * (numColumns - 1)) / numColumns;
        int currentLeft = getPaddingLeft();
        int rows = 0;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int childHeight = child.getMeasuredHeight();
            int childRight = currentLeft + colWidth;
            int childLeft = currentLeft;
            // The first child of each row snaps back to the left padding and opens a new row, so
            // every row starts at the same left edge.
            if ((i % numColumns) == 0) {
                childLeft = getPaddingLeft();
                childRight = childLeft + colWidth;
                rows++;
            }
            // Each row's height is taken from the current child, so rows line up only if all
            // children are equally tall. With height 100 and spacing 45, row 2 spans 145..245.
            int childBottom = rows * childHeight + (rows - 1) * (int) verticalSpacing + getPaddingTop();
            int childTop = childBottom - childHeight;
            child.layout(childLeft, childTop, childRight, childBottom);
            // The next column starts after this child plus the spacing: 0..340, 370..710,
            // 740..1080 in the example above.
            currentLeft = (int) (childRight + horizontalSpacing);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // get all child views to be measured
        int count = getChildCount();
        int defaultWidth = MeasureSpec.getSize(widthMeasureSpec);
        int defaultHeight = 0;
        int wholeWidth = defaultWidth - getPaddingRight() - getPaddingLeft();
        int colWidth = (int) (wholeWidth - horizontalSpacing * (numColumns - 1)) / numColumns;
        int rows = 0;
        // measure every child with column width and auto height
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Children get an exact column width and an unspecified height, so each reports its
            // natural height for that width.
            child.measure(MeasureSpec.makeMeasureSpec(colWidth, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
            int height = child.getMeasuredHeight();
            if ((i % numColumns) == 0) {
                rows++;
            }
            // Recomputed for every child, so the final value comes from the last child's height
            // times the row count. With no children the height stays 0 and padding is not added.
            defaultHeight = height * rows + (rows - 1) * (int) verticalSpacing + getPaddingTop() + getPaddingBottom();
        }

        // The width is taken from the measure spec's size whatever its mode.
        setMeasuredDimension(defaultWidth, defaultHeight);
    }

}
