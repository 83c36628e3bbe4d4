/*
 * Builds a movable, rotatable shape item from four clamped points plus a bitmap placed to its
 * right, and draws, sizes and hit-tests it. toShape copies the doodle's pen, shape, size and color
 * and stores the bitmap and limits. clampPoints then clamps the points, layoutBitmap places the
 * bitmap, and updateXY builds shapePath. refreshPath copies shapePath into outlinePath, shifted to
 * the item's own origin, and sets the pivot and location from it. doDraw strokes that outline and
 * draws the bitmap, resetBounds widens the bounds by the bitmap width, and canRotate and
 * doDrawAtTheTop handle the selection frame and its rotation handle.
 */
package com.sybelio.library.graffiti;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.sybelio.library.graffiti.core.IDoodle;
import com.sybelio.library.graffiti.util.DrawUtil;

public class GraffitiSmart extends GraffitiRotatableItemBase {
	/**
	 * Drawn beside the shape; layoutBitmap reads its size, so it must be set before clampPoints
	 * runs.
	 */
	private Bitmap bitmap;

	/**
	 * Copy of shapePath translated so the padded bounds' top-left corner is the origin; this is
	 * what doDraw strokes.
	 */
	private final Path outlinePath = new Path();

	/**
	 * Shape in the caller's coordinates, rebuilt by updateXY on every call.
	 */
	private final Path shapePath = new Path();

	private final Matrix matrix = new Matrix();

	private Paint strokePaint = new Paint();

	private Rect boundsRect = new Rect();

	/**
	 * Whole-bitmap source rectangle and its placement relative to the start point, both set by
	 * layoutBitmap.
	 */
	private Rect bitmapSrcRect = new Rect();
	private Rect bitmapDstRect = new Rect();

	private PointF startPoint = new PointF();
	private PointF endPoint = new PointF();

	private RectF tempRect = new RectF();

	private Rect hitRect = new Rect();

	private PointF tempPoint = new PointF();
	private CopyLocation copyLocation;

	/**
	 * Clamp limits from toShape; maxX also decides whether layoutBitmap moves the bitmap left.
	 */
	private int maxX;
	private int maxY;

	public GraffitiSmart(IDoodle doodle) {
		super(doodle, 0, 0, 0);
	}

	/**
	 * Orders the two corners so addRect gets left ≤ right and top ≤ bottom whichever way the user
	 * dragged; for (10,50) and (30,20) it adds left 10, top 20, right 30, bottom 50.
	 */
	private void addRectFromCorners(final Path path, float x0, float y0,
			float x1, float y1, float size) {
		if (x0 < x1) {
			if (y0 < y1) {
				path.addRect(x0, y0, x1, y1, Path.Direction.CCW);
			} else {
				path.addRect(x0, y1, x1, y0, Path.Direction.CCW);
			}

		} else {
			if (y0 < y1) {
				path.addRect(x1, y0, x0, y1, Path.Direction.CCW);
			} else {
				path.addRect(x1, y1, x0, y0, Path.Direction.CCW);
			}
		}
	}

	/**
	 * Pads the path's float bounds by one doodle unit for arrow, filled circle and filled
	 * rectangle, otherwise by half the stroke size rounded, so size 7 gives (int)(3.5+0.5) = 4;
	 * edges are truncated to int after padding.
	 */
	private void computeBounds(Rect bounds) {
		final Path path = shapePath;
		if (path == null) {
			return;
		}
		final int marginSize = (int) (getSize() / 2 + 0.5f);
		final int edgeSize = (getShape() == GraffitiShape.ARROW || getShape() == GraffitiShape.FILL_CIRCLE || getShape() == GraffitiShape.FILL_RECT) ? (int) getDoodle()
				.getUnitSize() : marginSize;
		path.computeBounds(tempRect, false);
		bounds.set((int) (tempRect.left - edgeSize),
				(int) (tempRect.top - edgeSize),
				(int) (tempRect.right + edgeSize),
				(int) (tempRect.bottom + edgeSize));
	}

	/**
	 * Order matters: bitmap and maxX are stored before clampPoints because layoutBitmap reads
	 * both, and pen, shape and size are set first because updateXY and computeBounds read them.
	 */
	public static GraffitiSmart toShape(IDoodle doodle, float x0, float y0,
			float x1, float y1, float x2, float y2, float x3, float y3,
			Bitmap bitmap, int maxWidth, int maxHeight, boolean correct) {
		final GraffitiSmart smart = new GraffitiSmart(doodle);

		smart.setPen(doodle.getPen().copy());
		smart.setShape(doodle.getShape().copy());
		smart.setSize(doodle.getSize());
		smart.setColor(doodle.getColor().copy());

		smart.bitmap = bitmap;
		smart.setCorrect(correct);
		smart.maxX = maxWidth;
		smart.maxY = maxHeight;
		smart.clampPoints(x0, y0, x1, y1, x2, y2, x3, y3, maxWidth, maxHeight);

		// The copy location is snapshotted only for a copy pen on a GraffitiView; otherwise
		// copyLocation stays null.
		if (smart.getPen() == GraffitiPen.COPY && doodle instanceof GraffitiView) {
			smart.copyLocation = GraffitiPen.COPY.getCopyLocation().copy();
		}
		return smart;
	}

	@Override
	public boolean canRotate(float x0, float y0) {
		final IDoodle doodle = getDoodle();
		final PointF location = getLocation();
		x0 -= location.x;
		y0 -= location.y;
		// Rotates the touch point back by the item's rotation about the pivot, both taken relative
		// to the location, so it can be compared with the unrotated bounds.
		PointF point = DrawUtil.rotatePoint(tempPoint,
				(int) -getItemRotate(), x0, y0, getPivotX() - getLocation().x,
				getPivotY() - getLocation().y);
		final Rect bounds = hitRect;
		bounds.set(getBounds());
		// Margin and handle width are doodle units divided by the doodle scale, keeping the handle
		// the same size on screen; with unit 1 and scale 1 the handle is the strip from right+13
		// to right+48, spanning top-13 to bottom+13.
		final float marginSize = (float) (((double) (getDoodle().getUnitSize() * 13.0f) / (double) getDoodle().getDoodleScale()));
		bounds.top -= marginSize;
		bounds.right = (int) (bounds.right + marginSize);
		bounds.bottom = (int) (bounds.bottom + marginSize);
		if (point.x >= bounds.right
				&& point.x <= bounds.right
						+ (float) (((double) (doodle.getUnitSize() * 35.0f) / (double) getDoodle()
								.getDoodleScale()))
				&& point.y >= bounds.top && point.y <= bounds.bottom) {
			return true;
		}
		return false;
	}

	@Override
	protected void doDraw(Canvas canvas) {
		final Paint paint = strokePaint;
		paint.reset();
		paint.setStrokeWidth(2.0f);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setAntiAlias(true);
		getPen().config(this, paint);
		// A correct item gets a fully transparent stroke, so its outline is invisible; otherwise
		// the outline is drawn in a fixed red.
		if (getCorrect()) {
			paint.setColor(Color.parseColor("#00000000"));
		} else {
			paint.setColor(Color.parseColor("#F06565"));
		}
		getShape().config(this, paint);
		canvas.drawPath(getPath(), paint);
		canvas.drawBitmap(bitmap, bitmapSrcRect, bitmapDstRect, null);
	}

	@Override
	public void doDrawAtTheTop(Canvas canvas) {
		if (!isSelected()) {
			return;
		}
		final Paint paint = strokePaint;
		final int count = canvas.save();
		// Undoing the doodle scale around the pivot, and scaling the bounds by it below, draws the
		// frame at the same on-screen size at any zoom, so the 3 px padding is in screen pixels.
		canvas.scale(1.0f / getDoodle().getDoodleScale(), 1.0f / getDoodle()
				.getDoodleScale(), getPivotX() - getLocation().x, getPivotY()
				- getLocation().y);
		final Rect bounds = hitRect;
		bounds.set(getBounds());
		DrawUtil.scaleRect(bounds, getDoodle().getDoodleScale(), getPivotX()
				- getLocation().x, getPivotY() - getLocation().y);
		final float unitSize = getDoodle().getUnitSize();
		bounds.left -= 3;
		bounds.top -= 3;
		bounds.right += 3;
		bounds.bottom += 3;
		paint.setShader(null);
		paint.setColor(0x888888);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(1.0f);
		canvas.drawRect(bounds, paint);
		// The frame outline is gold while the item is rotating and white otherwise.
		if (isRotating()) {
			paint.setColor(0x88FFD700);
		} else {
			paint.setColor(0x88FFFFFF);
		}
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2.0f * unitSize);
		canvas.drawRect(bounds, paint);

		paint.setColor(0x44888888);
		paint.setStrokeWidth(0.8f * unitSize);
		canvas.restoreToCount(count);
	}
	
	public CopyLocation getCopyLocation() {
		return copyLocation;
	}

	public Path getPath() {
		return outlinePath;
	}

	@Override
	protected void resetBounds(Rect bounds) {
		computeBounds(bounds);
		if (bitmap != null) {
			bounds.set(0, 0, bounds.width() + bitmap.getWidth(),
					bounds.height());
		} else {
			bounds.set(0, 0, bounds.width(), bounds.height());
		}
	}

	/**
	 * Calls refresh so the item redraws with the new image and outline color.
	 */
	public void setBitmap(Bitmap bitmap, boolean correct) {
		this.bitmap = bitmap;
		this.setCorrect(correct);
		refresh();
	}

	/**
	 * Builds the shape for the current shape type, then resets pivot and location through
	 * refreshPath; any other shape type leaves shapePath empty.
	 */
	public void updateXY(float startx, float starty, float x1, float y1,
			float x2, float y2, float endx, float endy) {
		startPoint.set(startx, starty);
		// The rectangle uses the start point and the third point as opposite corners.
		endPoint.set(x2, y2);

		final Path shapePath = this.shapePath;
		shapePath.reset();
		if (GraffitiShape.FILL_RECT.equals(getShape())
				|| GraffitiShape.HOLLOW_RECT.equals(getShape())) {
			addRectFromCorners(shapePath, startPoint.x, startPoint.y,
					endPoint.x, endPoint.y, getSize());
		} else if (GraffitiShape.SMART_LINE.equals(getShape())) {
			addSmartLinePath(shapePath, startx, starty, x1, y1, x2, y2,
					endx, endy, getSize());
		}
		refreshPath(true);
	}

	/**
	 * Traces the quadrilateral start → 1 → 2 → end → start as four separate segments, each begun
	 * with its own moveTo, so no contour is closed.
	 */
	private void addSmartLinePath(Path shapePath, float startx, float starty,
			float x1, float y1, float x2, float y2, float endx, float endy,
			float size) {
		shapePath.moveTo(startx, starty);
		shapePath.lineTo(x1, y1);
		shapePath.moveTo(x1, y1);
		shapePath.lineTo(x2, y2);
		shapePath.moveTo(x2, y2);
		shapePath.lineTo(endx, endy);
		shapePath.moveTo(endx, endy);
		shapePath.lineTo(startx, starty);
	}

	/**
	 * Recomputes the padded bounds and shifts outlinePath by minus their top-left corner; when
	 * asked it also puts the location at that corner and the pivot at the bounds' center, so
	 * bounds (40,60)-(140,100) give a shift of (-40,-60), location (40,60) and pivot (90,80).
	 */
	private void refreshPath(boolean resetLocation) {
		final Rect bounds = boundsRect;
		computeBounds(bounds);
		final Path outlinePath = this.outlinePath;
		outlinePath.reset();
		outlinePath.addPath(shapePath);
		final Matrix matrix = this.matrix;
		matrix.reset();
		Rect rect = boundsRect;
		matrix.setTranslate(-rect.left, -rect.top);
		outlinePath.transform(matrix);
		if (resetLocation) {
			setPivotX(bounds.left + bounds.width() / 2);
			setPivotY(bounds.top + bounds.height() / 2);
			setLocation(bounds.left, bounds.top, false);
		}
		refresh();
	}

	public GraffitiSmart(IDoodle doodle, Bitmap bitmap, float width, float x, float y, float
			height, float signWidth, float signHeight, float rotate) {
		super(doodle, -doodle.getDoodleRotation(), x, y);
	}

	/**
	 * Clamps each coordinate into [0, maxWidth] or [0, maxHeight], so x = -5 becomes 0 and x =
	 * 1200 with maxWidth 1080 becomes 1080. The bitmap is laid out from the start and third
	 * points, the same diagonal updateXY uses for a rectangle, before the path is built.
	 */
	private void clampPoints(float startx, float starty, float startx1,
			float starty1, float endx, float endy, float endx1, float endy1,
			int maxWidth, int maxHeight) {
		if (startx < 0) {
			startx = 0;
		} else if (startx > maxWidth) {
			startx = maxWidth;
		}
		if (starty < 0) {
			starty = 0;
		} else if (starty > maxHeight) {
			starty = maxHeight;
		}
		if (startx1 < 0) {
			startx1 = 0;
		} else if (startx1 > maxWidth) {
			startx1 = maxWidth;
		}
		if (starty1 < 0) {
			starty1 = 0;
		} else if (starty1 > maxHeight) {
			starty1 = maxHeight;
		}
		if (endx < 0) {
			endx = 0;
		} else if (endx > maxWidth) {
			endx = maxWidth;
		}
		if (endy < 0) {
			endy = 0;
		} else if (endy > maxHeight) {
			endy = maxHeight;
		}
		if (endx1 < 0) {
			endx1 = 0;
		} else if (endx1 > maxWidth) {
			endx1 = maxWidth;
		}
		if (endy1 < 0) {
			endy1 = 0;
		} else if (endy1 > maxHeight) {
			endy1 = maxHeight;
		}

		layoutBitmap(startx, starty, endx, endy);

		updateXY(startx, starty, startx1, starty1, endx, endy, endx1,
				endy1);
	}

	/**
	 * Positions are relative to the start point: the bitmap goes 10 px right of the third point's
	 * x and is centered on half the vertical distance, so start (100,100), third point (300,200)
	 * and a 40×20 bitmap give (210,40)-(250,60); if it would pass maxX it is shifted left so its
	 * right edge sits at maxX.
	 */
	private void layoutBitmap(float startx, float starty, float endx,
			float endy) {
		getSize();
		int x1 = (int) (endx - startx + 10);
		int y1 = (int) (endy - starty) / 2 - bitmap.getHeight() / 2;
		int x2 = (int) (endx - startx + bitmap.getWidth() + 10);
		int y2 = (int) (endy - starty) / 2 + bitmap.getHeight() / 2;
		if ((endx + bitmap.getWidth() + 10) > maxX) {
			x1 = (int) (maxX - startx - bitmap.getWidth());
			x2 = (int) (maxX - startx);
		}
		bitmapSrcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
		bitmapDstRect.set(x1, y1, x2, y2);
	}
}
