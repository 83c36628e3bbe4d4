/*
 * Fills the whole canvas with one anti-aliased rounded rectangle in a single colour. Radii start
 * at -1 and can be replaced with setRxy, and -1 is resolved in draw from the canvas height.
 */
package com.galvevio.base.component;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundColorDrawable extends Drawable {
    private Paint paint;
    private int color = 0XFF000000;
    private float radiusX = -1;
    private float radiusY = -1;

    public void setRxy(float rx, float ry) {
        this.radiusX = rx;
        this.radiusY = ry;
    }

    public RoundColorDrawable(int color) {
        super();
        this.color = color;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(this.color);
    }

    @Override
    public void draw(Canvas canvas) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        float rx = radiusX;
        float ry = radiusY;

        // -1 means "use half the height" as radius
        rx = rx == -1 ? h / 2 : rx;
        // Integer division: a 45-pixel-tall canvas gives radii of 22.
        ry = ry == -1 ? h / 2 : ry;

        // The paint keeps its default fill style, so the rectangle spans the full canvas with no
        // stroke inset.
        RectF rectf = new RectF(0, 0, w, h);
        canvas.drawRoundRect(rectf, rx, ry, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
