package com.galvevio.base.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that shows a grey ripple over its content when touched. By default a click is
 * passed on once the ripple has had time to show (RIPPLE_DELAY ms later); setDelayedSendOnclick
 * (false) passes it on at once.
 */
public class RippleLinearLayout extends LinearLayout {

    private static final long RIPPLE_DELAY = 200;

    private boolean delayedSendOnclick = true;

    public RippleLinearLayout(Context context) {
        this(context, null);
    }

    public RippleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setForeground(new RippleDrawable(ColorStateList.valueOf(0x1F000000), null, new ColorDrawable(Color.WHITE)));
    }

    public void setDelayedSendOnclick(boolean delayedSendOnclick) {
        this.delayedSendOnclick = delayedSendOnclick;
    }

    @Override
    public boolean performClick() {
        if (!delayedSendOnclick) {
            return super.performClick();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                RippleLinearLayout.super.performClick();
            }
        }, RIPPLE_DELAY);
        return true;
    }
}
