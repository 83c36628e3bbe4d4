package com.galvevio.base.component;

/**
 * A rounded rectangle filled with one colour (RoundColorDrawable) whose corner radii are set by
 * setCornerRadius.
 */
public class RoundedDrawable extends RoundColorDrawable {
    public RoundedDrawable(int color) {
        super(color);
    }

    public void setCornerRadius(float rx, float ry) {
        setRxy(rx, ry);
    }
}
