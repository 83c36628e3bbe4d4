/*
 * Empty LinearLayout subclass that adds no behavior; its three constructors forward to the
 * matching LinearLayout ones, including the attribute-set constructor that XML inflation calls.
 */
package com.galvevio.master.module.main.screen.bbpen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class MultiPagerItemBBPenView  extends LinearLayout {
    public MultiPagerItemBBPenView(Context context) {
        super(context);
    }

    public MultiPagerItemBBPenView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiPagerItemBBPenView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
