package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The teacher pages' name for the soft-keyboard listening layout
 * (com.sybelio.library.teacher_base_library.view.SoftKeyBoardSatusView, with its SoftkeyBoardListener).
 */
public class SoftKeyBoardSatusView extends com.sybelio.library.teacher_base_library.view.SoftKeyBoardSatusView {

    public SoftKeyBoardSatusView(Context context) {
        super(context);
    }

    public SoftKeyBoardSatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftKeyBoardSatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
