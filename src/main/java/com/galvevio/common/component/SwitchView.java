package com.galvevio.common.component;

import android.content.Context;
import android.util.AttributeSet;

import com.sybelio.library.teacher_base_library.view.MiddleSwitchView;

/**
 * The Math side's on/off switch: the shared MiddleSwitchView, coloured by setColor(on, off).
 */
public class SwitchView extends MiddleSwitchView {

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
