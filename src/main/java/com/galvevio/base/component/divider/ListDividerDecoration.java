package com.galvevio.base.component.divider;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galvevio.base.component.recyclerview.DividerItemDecoration;

/**
 * A list divider (the recyclerview DividerItemDecoration) set through setDivider, with or without a divider after the last item.
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public void setDivider(Drawable divider) {
        setDividerDrawable(divider);
    }

    public void setDrawLastDivider(boolean drawLastDivider) {
        setDrawLast(drawLastDivider);
    }
}
