/*
 * Acts as a transparent drawable that reports a 10 dp height, for use as the gap between rows of
 * ClassListLayout's list.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.galvevio.base.resource.ResourceHelper;

class ItemDivider extends ColorDrawable {
    private int dividerHeight = ResourceHelper.getInstance().dpToPx(10);

    final ClassListLayout owner;

    public ItemDivider(ClassListLayout owner) {
        super(Color.TRANSPARENT);

        this.owner = owner;
    }


    /**
     * Width is left to the base class, where the Drawable default of -1 means no fixed intrinsic
     * width.
     */
    @Override
    public int getIntrinsicWidth() {
        return super.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return dividerHeight;
    }
}
