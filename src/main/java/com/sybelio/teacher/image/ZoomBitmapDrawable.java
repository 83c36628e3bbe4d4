/*
 * Draws a bitmap scaled by a factor and shifted by a pan offset, and keeps the offset inside
 * limits set by the drawable's bounds and the scaled bitmap size. setBounds and setScale recompute
 * those limits, and setOffset clamps any requested pan to them. For zooming, setScalePivot records
 * a screen point and the bitmap point beneath it. A later setScale then moves the offset so that
 * the same bitmap point stays under that screen point, so the pivot must be set before the scale
 * changes.
 */
package com.sybelio.teacher.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public class ZoomBitmapDrawable extends Drawable {
	/**
	 * Current pan offset and its allowed range; min is the most negative offset and max the
	 * largest.
	 */
	static class ScrollCtrl {
		float offsetX;
		float offsetY;
		float minX;
		float minY;
		float maxX;
		float maxY;
		float spareG;
		float spareH;
		float spareI;
		float spareJ;
	}

	private static final Paint defaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG
			| Paint.FILTER_BITMAP_FLAG
			| Paint.DITHER_FLAG);

	private Bitmap bitmap;

	/**
	 * 保存图片偏移数据。
	 */
	private ScrollCtrl scrollCtrl;

	private float scale;

	/**
	 * When true, draw passes a null paint, which drops anti-aliasing, bitmap filtering and
	 * dithering.
	 */
	private boolean quickDraw;

	private PointF scalePivot;
	private PointF bitmapPivot;

	@Override
	public int getOpacity() {
		return 0;
	}

	@Override
	public void setAlpha(int alpha) {

	}

	@Override
	public void setColorFilter(ColorFilter cf) {

	}

	public ZoomBitmapDrawable(Bitmap b) {
		bitmap = b;
		scale = 1f;
		quickDraw = false;
		scalePivot = new PointF();
		bitmapPivot = new PointF();

		scrollCtrl = new ScrollCtrl();
	}

	/**
	 * Slack is the bounds size minus the scaled bitmap size on each axis. Positive slack, where
	 * the bitmap is smaller, pins both limits to half of it and centres the image: bounds of 1000
	 * and a bitmap of 500 at scale 1 give limits of 250 and an offset of 250. Otherwise the range
	 * runs from the negative slack to 0, so a bitmap of 2000 gives min -1000 and max 0. The offset
	 * restarts from 0 clamped into range, so any earlier pan is discarded.
	 */
	private void updateScrollLimits(Bitmap bitmap, ScrollCtrl scrollCtrl) {
		PointF tempRelaOffsetLimit = new PointF();
		PointF tempNewScrollLimitsLeftTop = new PointF();
		PointF tempNewScrollLimitsRightBottom = new PointF();
		PointF tempNewOffset = new PointF();

		if (bitmap != null) {
			tempRelaOffsetLimit.x = getBounds().width() - bitmap.getWidth()
					* scale;
			tempRelaOffsetLimit.y = getBounds().height() - bitmap.getHeight()
					* scale;
		} else {
			tempRelaOffsetLimit.set(0, 0);
		}

		if (tempRelaOffsetLimit.x > 0) {
			tempNewScrollLimitsLeftTop.x = tempRelaOffsetLimit.x / 2;
			tempNewScrollLimitsRightBottom.x = tempNewScrollLimitsLeftTop.x;
		} else {
			tempNewScrollLimitsLeftTop.x = 0;
			tempNewScrollLimitsRightBottom.x = tempRelaOffsetLimit.x;
		}

		if (tempRelaOffsetLimit.y > 0) {
			tempNewScrollLimitsLeftTop.y = tempRelaOffsetLimit.y / 2;
			tempNewScrollLimitsRightBottom.y = tempNewScrollLimitsLeftTop.y;
		} else {
			tempNewScrollLimitsLeftTop.y = 0;
			tempNewScrollLimitsRightBottom.y = tempRelaOffsetLimit.y;
		}

		tempNewOffset.x = Math.max(tempNewScrollLimitsLeftTop.x,
				Math.min(tempNewScrollLimitsRightBottom.x, 0));
		tempNewOffset.y = Math.max(tempNewScrollLimitsLeftTop.y,
				Math.min(tempNewScrollLimitsRightBottom.y, 0));

		scrollCtrl.offsetX = tempNewOffset.x;
		scrollCtrl.offsetY = tempNewOffset.y;

		scrollCtrl.minX = tempNewScrollLimitsRightBottom.x;
		scrollCtrl.minY = tempNewScrollLimitsRightBottom.y;

		scrollCtrl.maxX = tempNewScrollLimitsLeftTop.x;
		scrollCtrl.maxY = tempNewScrollLimitsLeftTop.y;

	}

	@Override
	public synchronized void draw(Canvas canvas) {
		if (bitmap == null || bitmap.isRecycled()) {
			return;
		}

		// The bitmap is scaled first and then translated, so the offset is in screen pixels, not
		// bitmap pixels.
		Matrix translateMatrix = new Matrix();

		// 缩放图片
		translateMatrix.preScale(scale, scale);
		// 随触摸偏移
		translateMatrix.postTranslate(scrollCtrl.offsetX, scrollCtrl.offsetY);

		int checkPoint = canvas.save();
		canvas.drawBitmap(bitmap, translateMatrix, quickDraw ? null : defaultPaint);
		canvas.restoreToCount(checkPoint);
	}

	/**
	 * Reports the scaled size truncated to whole pixels, or 0 when there is no bitmap.
	 */
	@Override
	public int getIntrinsicHeight() {

		if (bitmap == null) {

			return 0;
		}

		return (int) (bitmap.getHeight() * scale);
	}

	@Override
	public int getIntrinsicWidth() {

		if (bitmap == null) {

			return 0;
		}

		return (int) (bitmap.getWidth() * scale);
	}

	public float getOffsetMaxX() {
		return scrollCtrl.maxX;
	}

	public float getOffsetMaxY() {
		return scrollCtrl.maxY;
	}

	public float getOffsetMinX() {
		return scrollCtrl.minX;
	}

	public float getOffsetMinY() {
		return scrollCtrl.minY;
	}

	public float getOffsetX() {
		return scrollCtrl.offsetX;
	}

	public float getOffsetY() {
		return scrollCtrl.offsetY;
	}

	public float getScale() {
		return scale;
	}

	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		super.setBounds(left, top, right, bottom);
		// Changing the bounds recomputes the limits, which also resets the offset.
		if (bitmap != null) {
			updateScrollLimits(bitmap, scrollCtrl);
		}
	}

	/**
	 * Clamps each axis into the range from min to max. With limits of -1000 and 0, a request of
	 * 200 becomes 0 and a request of -1500 becomes -1000.
	 */
	public void setOffset(float x, float y) {
		float newOffsetX = Math.max(scrollCtrl.minX, Math.min(scrollCtrl.maxX, x));
		float newOffsetY = Math.max(scrollCtrl.minY, Math.min(scrollCtrl.maxY, y));
		scrollCtrl.offsetX = newOffsetX;
		scrollCtrl.offsetY = newOffsetY;
	}

	public void setQuickDraw(boolean b) {
		quickDraw = b;
	}

	/**
	 * Recomputes the limits for the new scale, then puts the recorded bitmap pivot back under the
	 * screen pivot. With a pivot x of 500 at scale 1 and offset 0, the bitmap pivot is 500, so
	 * setScale(2) asks for 500 - 1000 = -500, which is kept if it lies within the new limits. With
	 * no pivot set, both pivots are 0 and the requested offset of 0 is clamped.
	 */
	public void setScale(float s) {
		if (bitmap == null) {
			return;
		}
		scale = s;
		updateScrollLimits(bitmap, scrollCtrl);
		setOffset(scalePivot.x - bitmapPivot.x * scale, scalePivot.y
				- bitmapPivot.y * scale);
	}

	/**
	 * Converts the screen point to bitmap coordinates by removing the current offset and dividing
	 * by the current scale, which must not be 0.
	 */
	public void setScalePivot(float x, float y) {
		scalePivot.set(x, y);
		bitmapPivot.set((scalePivot.x - scrollCtrl.offsetX) / scale,
				(scalePivot.y - getOffsetY()) / scale);
	}

}
