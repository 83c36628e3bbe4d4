/*
 * Draws a bitmap scaled by a single factor and shifted by a clamped offset, so the image can be
 * panned and zoomed. setBounds and setScale recompute the allowed offset range in ScrollCtrl, and
 * setOffset clamps pans into that range. setScalePivot records a screen point and the bitmap
 * coordinate under it, so the next setScale keeps that bitmap point under the screen point. draw
 * builds a fresh matrix from the scale and offset on every call.
 */
package com.sybelio.middle.activity.takeimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public class ZoomBitmapDrawable extends Drawable {
    /**
     * Holds the current offset and its allowed range in bounds coordinates; only the offset, min
     * and max fields are read or written here.
     */
    static class ScrollCtrl {
        float offsetX, offsetY;
        float unusedFloat1, unusedFloat2;
        float minOffsetX, minOffsetY;
        float maxOffsetX, maxOffsetY;
        float unusedFloat3, unusedFloat4;
    }

    private static final Paint bitmapPaint;

    static {
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    }

    private final Bitmap bitmap;
    private boolean quickDraw;
    private float scale;
    private final PointF scalePivot;
    private final PointF scaledPivot;
    private final ScrollCtrl scrollCtrl;

    public ZoomBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.scale = 1.0F;
        this.quickDraw = false;
        this.scalePivot = new PointF();
        this.scaledPivot = new PointF();
        this.scrollCtrl = new ScrollCtrl();
    }

    /**
     * Derives the offset range from the slack between the bounds and the scaled bitmap, then
     * resets the offset to the value in that range nearest zero.
     */
    private void computeScrollBounds(Bitmap bitmap, ScrollCtrl scrollCtrl) {
        PointF size = new PointF();
        PointF maxRange = new PointF();
        PointF minRange = new PointF();
        if (bitmap != null) {
            size.x = (float) getBounds().width() - ((float) bitmap.getWidth() * this.scale);
            size.y = (float) getBounds().height() - ((float) bitmap.getHeight() * this.scale);
        } else {
            size.set(0.0F, 0.0F);
        }
        // A bitmap smaller than the bounds is pinned in the center: bounds 1000 wide and a bitmap
        // 500 wide give min = max = 250.
        if (size.x > 0.0F) {
            maxRange.x = size.x / 2.0F;
            minRange.x = size.x / 2.0F;
        } else {
            // A larger bitmap can pan from its left edge at 0 until its right edge is flush: a
            // bitmap 2000 wide in bounds 1000 wide gives a range of -1000 to 0.
            minRange.x = Math.min(0.0F, size.x);
            maxRange.x = Math.max(0.0F, size.x);
        }
        if (size.y > 0.0F) {
            maxRange.y = size.y / 2.0F;
            minRange.y = size.y / 2.0F;
        } else {
            minRange.y = Math.min(0.0F, size.y);
            maxRange.y = Math.max(0.0F, size.y);
        }
        float offsetX = Math.max(minRange.x, (float) Math.min((double) maxRange.x, 0.0D));
        float offsetY = Math.max(minRange.y, (float) Math.min((double) maxRange.y, 0.0D));
        scrollCtrl.offsetX = offsetX;
        scrollCtrl.offsetY = offsetY;
        scrollCtrl.minOffsetX = minRange.x;
        scrollCtrl.minOffsetY = minRange.y;
        scrollCtrl.maxOffsetX = maxRange.x;
        scrollCtrl.maxOffsetY = maxRange.y;
    }

    public synchronized void draw(Canvas canvas) {
        if (this.bitmap == null || this.bitmap.isRecycled()) return;
        Matrix matrix = new Matrix();
        // Scale is applied first and the offset after it, so the offset is in bounds pixels, not
        // bitmap pixels.
        matrix.preScale(this.scale, this.scale);
        matrix.postTranslate(this.scrollCtrl.offsetX, this.scrollCtrl.offsetY);
        int count = canvas.save();
        // A null paint draws without the filtering, anti-aliasing and dither flags that
        // bitmapPaint carries.
        canvas.drawBitmap(bitmap, matrix, quickDraw? null:bitmapPaint);
        canvas.restoreToCount(count);
    }

    public int getIntrinsicHeight() {
        if (this.bitmap == null) return 0;
        return (int) ((float) this.bitmap.getHeight() * this.scale);
    }

    public int getIntrinsicWidth() {
        if (this.bitmap == null) return 0;
        return (int) ((float) this.bitmap.getWidth() * this.scale);
    }

    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    public float getOffsetMaxX() { return scrollCtrl.maxOffsetX; }

    public float getOffsetMaxY() { return scrollCtrl.maxOffsetY; }

    public float getOffsetMinX() { return scrollCtrl.minOffsetX; }

    public float getOffsetMinY() { return scrollCtrl.minOffsetY; }

    public float getOffsetX() { return this.scrollCtrl.offsetX; }

    public float getOffsetY() { return this.scrollCtrl.offsetY; }

    public float getScale() { return this.scale; }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Changing the bounds resets the offset through computeScrollBounds, so any earlier pan is
        // lost.
        if (bitmap != null) {
            computeScrollBounds(bitmap, scrollCtrl);
        }
    }

    public void setAlpha(int alpha) {
    }

    public void setColorFilter(ColorFilter cf) {
    }

    public void setOffset(float fx, float fy) {
        float minX = scrollCtrl.minOffsetX;
        float maxX = scrollCtrl.maxOffsetX;
        float minY = scrollCtrl.minOffsetY;
        float maxY = scrollCtrl.maxOffsetY;
        float offsetX = Math.max(minX, (float) Math.min((double) maxX, fx));
        float offsetY = Math.max(minY, (float) Math.min((double) maxY, fy));
        scrollCtrl.offsetX = offsetX;
        scrollCtrl.offsetY = offsetY;
    }

    public void setQuickDraw(boolean quickDraw) {
        this.quickDraw = quickDraw;
    }

    public void setScale(float scale) {
        if(bitmap == null)
            return;
        this.scale = scale;
        computeScrollBounds(bitmap, this.scrollCtrl);
        // Puts the remembered bitmap point back under the pivot: pivot x 100, bitmap x 100 and
        // scale 2 give offset -100, which is then clamped.
        setOffset(this.scalePivot.x - this.scaledPivot.x * this.scale, this.scalePivot.y - this.scaledPivot.y * this.scale);
    }

    public void setScalePivot(float x, float y) {
        this.scalePivot.set(x, y);
        // Converts the screen pivot to unscaled bitmap coordinates using the current offset and
        // scale; call it before setScale, and the scale must be nonzero.
        this.scaledPivot.set((this.scalePivot.x - this.scrollCtrl.offsetX) / this.scale, (this.scalePivot.y - getOffsetY()) / this.scale);
    }
}
