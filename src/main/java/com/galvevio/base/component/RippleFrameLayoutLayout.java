package com.galvevio.base.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that shows a grey ripple over its content when touched.
 */
public class RippleFrameLayoutLayout extends FrameLayout {

    public RippleFrameLayoutLayout(Context context) {
        this(context, null);
    }

    public RippleFrameLayoutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setForeground(new RippleDrawable(ColorStateList.valueOf(0x1F000000), null, new ColorDrawable(Color.WHITE)));
    }
}
