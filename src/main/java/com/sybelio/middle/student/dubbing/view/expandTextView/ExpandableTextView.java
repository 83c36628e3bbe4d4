package com.sybelio.middle.student.dubbing.view.expandTextView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The dubbing screens' expandable description: the shared ExpandableTextView, filled by
 * setContent.
 */
public class ExpandableTextView extends com.sybelio.library.teacher_base_library.view.ExpandableTextView {

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(CharSequence content) {
        setText(content);
    }
}
