package com.galvevio.master.module.main.component.background;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws a card piece as the background of a view: a fill with each corner rounded or square, and
 * a border on the sides and the bottom (never the top, so pieces stack into one card). Sizes are
 * in dp; every setter redraws the view.
 */
public class CardBackgroundHelper {
    private final View view;
    private final float density;
    private final CardDrawable drawable = new CardDrawable();
    float borderWidth;
    float cornerRadius;
    boolean roundTopLeft, roundTopRight, roundBottomLeft, roundBottomRight;
    boolean drawTop, drawSides, drawBottom;
    int fillColor = 0xFFFFFFFF;
    int borderColor = 0xFFE6E9ED;

    public CardBackgroundHelper(View view) {
        this.view = view;
        this.density = view.getResources().getDisplayMetrics().density;
        view.setBackground(drawable);
    }

    public void setBorderWidth(float dp) { borderWidth = dp * density; update(); }

    public void setCornerRadius(float dp) { cornerRadius = dp * density; update(); }

    public void setRoundTopLeft(boolean round) { roundTopLeft = round; update(); }

    public void setRoundTopRight(boolean round) { roundTopRight = round; update(); }

    public void setRoundBottomLeft(boolean round) { roundBottomLeft = round; update(); }

    public void setRoundBottomRight(boolean round) { roundBottomRight = round; update(); }

    public void setDrawSides(boolean draw) { drawSides = draw; update(); }

    public void setDrawBottom(boolean draw) { drawBottom = draw; update(); }

    public void setFillColor(int color) { fillColor = color; update(); }

    /** The top edge, for pieces that open a card (used by the cell styler). */
    public void setDrawTop(boolean draw) { drawTop = draw; update(); }

    void update() {
        drawable.invalidateSelf();
        view.invalidate();
    }

    private class CardDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int alpha = 255;

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float half = borderWidth / 2;
            RectF r = new RectF(b.left + half, b.top + half, b.right - half, b.bottom - half);
            float tl = roundTopLeft ? cornerRadius : 0, tr = roundTopRight ? cornerRadius : 0;
            float br = roundBottomRight ? cornerRadius : 0, bl = roundBottomLeft ? cornerRadius : 0;
            Path path = new Path();
            path.addRoundRect(r, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            paint.setAlpha((fillColor >>> 24) * alpha / 255);
            canvas.drawPath(path, paint);
            if (borderWidth <= 0) {
                return;
            }
            // The border runs clockwise from the top-left corner, edge by edge, with each corner
            // arc drawn along with the edges it joins.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            paint.setAlpha((borderColor >>> 24) * alpha / 255);
            Path border = new Path();
            if (drawTop) {
                border.moveTo(r.left, r.top + tl);
                border.arcTo(new RectF(r.left, r.top, r.left + 2 * tl, r.top + 2 * tl), 180, 90);
                border.lineTo(r.right - tr, r.top);
                border.arcTo(new RectF(r.right - 2 * tr, r.top, r.right, r.top + 2 * tr), 270, 90);
            }
            if (drawSides) {
                border.moveTo(r.right, r.top + tr);
                border.lineTo(r.right, r.bottom - br);
                border.moveTo(r.left, r.top + tl);
                border.lineTo(r.left, r.bottom - bl);
            }
            if (drawBottom || drawSides) {
                border.moveTo(r.right, r.bottom - br);
                border.arcTo(new RectF(r.right - 2 * br, r.bottom - 2 * br, r.right, r.bottom), 0, 90);
                border.moveTo(r.left, r.bottom - bl);
                border.arcTo(new RectF(r.left, r.bottom - 2 * bl, r.left + 2 * bl, r.bottom), 180, -90);
            }
            if (drawBottom) {
                border.moveTo(r.left + bl, r.bottom);
                border.lineTo(r.right - br, r.bottom);
            }
            canvas.drawPath(border, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
            invalidateSelf();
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
}
