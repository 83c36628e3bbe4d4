package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The teacher pages' name for the GridView as tall as all its rows (com.sybelio.library.views.FixGridView).
 */
public class FixGridView extends com.sybelio.library.views.FixGridView {

    public FixGridView(Context context) {
        super(context);
    }

    public FixGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
