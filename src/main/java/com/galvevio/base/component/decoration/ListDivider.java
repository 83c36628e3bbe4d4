package com.galvevio.base.component.decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galvevio.base.component.recyclerview.DividerItemDecoration;

/**
 * A list divider (the recyclerview DividerItemDecoration) set through setDivider.
 */
public class ListDivider extends DividerItemDecoration {

    public ListDivider(Context context, int orientation) {
        super(context, orientation);
    }

    public void setDivider(Drawable divider) {
        setDividerDrawable(divider);
    }
}
