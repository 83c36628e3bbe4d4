/*
 * Extends LinearLayout with the three standard constructors, each passing its arguments straight
 * to LinearLayout, and adds no fields, layout or behaviour of its own.
 */
package com.galvevio.master.module.main.screen.main.paper_exam;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class MultiPagerItemPaperExaminationView extends LinearLayout {
    public MultiPagerItemPaperExaminationView(Context context) {
        super(context);
    }

    public MultiPagerItemPaperExaminationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiPagerItemPaperExaminationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
