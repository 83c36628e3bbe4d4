package com.galvevio.base.component.decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galvevio.base.component.recyclerview.DividerItemDecoration;

/**
 * A list divider (the recyclerview DividerItemDecoration) under the names its callers use: the header is the divider before the first item, the footer the one after the last.
 */
public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public void setDivider(Drawable divider) {
        setDividerDrawable(divider);
    }

    public void setDrawHeader(boolean drawHeader) {
        setDrawFirst(drawHeader);
    }

    public void setDrawFooter(boolean drawFooter) {
        setDrawLast(drawFooter);
    }

    public void setDrawFirstDivider(boolean drawFirstDivider) {
        setDrawFirst(drawFirstDivider);
    }

    public void setDrawLastDivider(boolean drawLastDivider) {
        setDrawLast(drawLastDivider);
    }

    public void setLeftOffset(int leftOffset) {
        setLeftPadding(leftOffset);
    }
}
