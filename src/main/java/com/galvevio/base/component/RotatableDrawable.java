/*
 * Draws a wrapped drawable rotated by an angle about the center of its bounds; setDegrees stores
 * the angle and invalidates, so the next draw uses it.
 */
package com.galvevio.base.component;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

@SuppressLint("RestrictedApi")
public class RotatableDrawable extends DrawableWrapper {

    private float degrees;

    public RotatableDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable drawable = getWrappedDrawable();
        Rect rect = drawable.getBounds();
        int width = rect.right - rect.left;
        int height = rect.bottom - rect.top;
        // The save and restoreToCount pair keeps the rotation from affecting later drawing on the
        // same canvas. Example pivot: bounds 10,20,110,220 rotate about 60,120.
        int checkpoint = canvas.save();
        canvas.rotate(degrees, rect.left + width / 2f, rect.top + height / 2f);
        super.draw(canvas);
        canvas.restoreToCount(checkpoint);
    }

    public float getDegrees() {
        return degrees;
    }

    public void setDegrees(float degrees) {
        this.degrees = degrees;
        invalidateSelf();
    }
}
