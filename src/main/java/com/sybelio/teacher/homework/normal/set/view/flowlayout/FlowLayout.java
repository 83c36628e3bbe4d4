package com.sybelio.teacher.homework.normal.set.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.sybelio.teacher.view.CommonFlowLayout;

/**
 * Lays its children out left to right, starting a new row when the next child does not fit: the
 * app's CommonFlowLayout, whose line limit stays off here.
 */
public class FlowLayout extends CommonFlowLayout {

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
