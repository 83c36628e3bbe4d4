/*
 * Draws an anti-aliased rounded-rectangle outline in one colour over the canvas it is given. Radii
 * and stroke width are set at construction, though setRxy can replace the radii before the next
 * draw. A radius of -1 is resolved at draw time from the canvas height.
 */
package com.galvevio.base.component;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundBoxColorDrawable extends Drawable {
    private Paint paint;
    private int color = 0XFF000000;
    private float radiusX = -1;
    private float radiusY = -1;

    public void setRxy(float rx, float ry) {
        this.radiusX = rx;
        this.radiusY = ry;
    }

    private float strokeWidth;

    public RoundBoxColorDrawable(int color) {
        this(color, -1, -1);
    }

    public RoundBoxColorDrawable(int color, float radius) {
        // The second argument becomes the stroke width here, and both radii stay at -1.
        this(color, -1, -1, radius);
    }


    public RoundBoxColorDrawable(int color, float radx, float rady) {
        this(color, radx, rady, 2);
    }

    public RoundBoxColorDrawable(int color, float radx, float rady, float strokeWidth) {
        super();
        this.radiusX = radx;
        this.radiusY = rady;
        this.color = color;
        this.strokeWidth = strokeWidth;
        paint = new Paint();
        paint.setStrokeWidth(this.strokeWidth);
        paint.setAntiAlias(true);
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        float rx = radiusX;
        float ry = radiusY;

        // -1 means "use half the height" as radius
        rx = rx == -1 ? h / 2 : rx;
        // h / 2 is integer division, so a 45-pixel-tall canvas gives radii of 22.
        ry = ry == -1 ? h / 2 : ry;

        // The left and top edges are inset by half the stroke so the outline stays on the canvas,
        // while the right and bottom edges are inset by the full stroke width.
        RectF rectf = new RectF(strokeWidth / 2, strokeWidth / 2, w - strokeWidth, h - strokeWidth);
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
