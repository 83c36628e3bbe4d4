package com.galvevio.base.component.divider;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galvevio.base.component.recyclerview.DividerItemDecoration;

/**
 * A list divider (the recyclerview DividerItemDecoration) set through setDrawable.
 */
public class ListDivider extends DividerItemDecoration {

    public ListDivider(Context context, int orientation) {
        super(context, orientation);
    }

    public void setDrawable(Drawable divider) {
        setDividerDrawable(divider);
    }
}
