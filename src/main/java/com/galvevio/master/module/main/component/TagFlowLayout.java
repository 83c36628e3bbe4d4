package com.galvevio.master.module.main.component;

import android.content.Context;

/**
 * FlowLayout under the name and setters the older answer report's student card uses: children left
 * to right, wrapping rows, horizontalSpacing between children and verticalSpacing between rows.
 */
public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public void setHorizontalSpacing(int spacing) {
        setChildSpacing(spacing);
    }

    public void setVerticalSpacing(int spacing) {
        setRowSpacing(spacing);
    }
}
