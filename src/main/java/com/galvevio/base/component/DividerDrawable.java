package com.galvevio.base.component;

import android.graphics.drawable.ColorDrawable;

/**
 * A solid-colour divider with a set size, for LinearLayout dividers, list decorations and image
 * views. The plain constructor gives a 1px line in the list divider grey; setHeight and setWidth
 * chain.
 */
public class DividerDrawable extends ColorDrawable {
    private int height;
    private int width;

    public DividerDrawable() {
        this(0xFFE9E9E9, 1);
    }

    /**
     * size is both the height and the width, in pixels.
     */
    public DividerDrawable(int color, int size) {
        super(color);
        this.height = size;
        this.width = size;
    }

    public DividerDrawable setHeight(int height) {
        this.height = height;
        invalidateSelf();
        return this;
    }

    public DividerDrawable setWidth(int width) {
        this.width = width;
        invalidateSelf();
        return this;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }
}
