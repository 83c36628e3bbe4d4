// Stand-in for SmartRefreshLayout 1.1: com.scwang.smartrefresh.layout.internal.ArrowDrawable, an arrow pointing up
// (the footer turns its view to point down).
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ArrowDrawable() {
        paint.setColor(0xffaaaaaa);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width(), h = b.height();
        if (w <= 0 || h <= 0) return;
        paint.setStrokeWidth(Math.max(1f, w / 10f));
        path.reset();
        path.moveTo(b.left + w / 2f, b.top + h * 0.1f);
        path.lineTo(b.left + w / 2f, b.top + h * 0.9f);
        path.moveTo(b.left + w * 0.2f, b.top + h * 0.4f);
        path.lineTo(b.left + w / 2f, b.top + h * 0.1f);
        path.lineTo(b.left + w * 0.8f, b.top + h * 0.4f);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
