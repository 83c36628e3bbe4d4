package com.galvevio.base.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The loading spinner as the base components name it: the web pages' RotateLoading.
 */
public class RotateLoading extends com.galvevio.base.web.RotateLoading {

    public RotateLoading(Context context) {
        super(context);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
