package com.sybelio.library_common_middle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.library_common_middle.R;

/**
 * The title bar of the middle-school screens: the common title bar (back image and text, centre
 * title, right text and image; clicks reported through OnClickBackListener, 0 = left, 1 = right)
 * whose back image a screen can change.
 */
public class MiddleCommonHeaderView extends TeacherCommonHeaderView {

    public MiddleCommonHeaderView(Context context) {
        super(context);
    }

    public MiddleCommonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiddleCommonHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLeftImageResource(int resId) {
        ((ImageView) findViewById(R.id.teacher_header_left_image)).setImageResource(resId);
    }
}
