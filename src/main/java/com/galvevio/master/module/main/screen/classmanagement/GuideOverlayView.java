/*
 * Draws a semi-transparent dark mask over its whole area with a transparent band cut out, then
 * draws two concentric circles, a centred hint text and a hand bitmap on top. The caller must set
 * every geometry value, the text and the bitmap before the first draw, since onDraw dereferences
 * them without null checks. Mask and hole are drawn into an offscreen layer so the clearing paint
 * erases only mask pixels; the circles, text and hand are drawn after that layer is restored so
 * they cannot be cleared.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

/**
 *描述：只剩引导的灰色遮罩时的引导手view
 */

class GuideOverlayView extends View
{
	// 镂空
	private Rect highlightRect;
	// 圆心
	private PointF circleCenter;
	// 大圆半径
	private int outerRadius;
	// 小圆半径
	private int innerRadius;
	// 手bitmap
	private Bitmap handBitmap;
	// 手图位置
	private PointF handPosition;
	// 提示文字基线Y坐标
	private int textBaselineY;
	// 提示文字
	private String hintText;

	private Paint maskPaint;
	private Paint clearPaint;
	private Paint bitmapPaint;
	private Paint strokePaint;
	private Paint fillPaint;
	private Paint textPaint;

	final ClassManagementView owner;

	public GuideOverlayView(ClassManagementView owner, Context context)
	{
		super(context);
		this.owner = owner;
		initPaints();
	}

	private void initPaints()
	{
		maskPaint = new Paint();
		maskPaint.setAntiAlias(true);
		// #99000000 is ARGB: black at alpha 0x99, about 60% opaque.
		maskPaint.setColor(Color.parseColor("#99000000"));

		clearPaint = new Paint();
		clearPaint.setAntiAlias(true);
		clearPaint.setColor(Color.TRANSPARENT);
		// CLEAR mode zeroes every pixel it covers, color and alpha alike, which is what punches
		// the hole.
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(ResourceHelper.getInstance().spToPx(16));

		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);

		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setStrokeWidth(ResourceHelper.getInstance().dpToPx(1));
		strokePaint.setColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
		strokePaint.setStyle(Paint.Style.STROKE);

		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		// Alpha 0x33, about 20% opaque, so the filled circle tints what lies under it rather than
		// hiding it.
		fillPaint.setColor(Color.parseColor("#333A9AFF"));
		fillPaint.setStyle(Paint.Style.FILL);
	}

	public void setHintText(String hintText)
	{
		this.hintText = hintText;
	}

	public void setTextBaselineY(int textBaselineY)
	{
		this.textBaselineY = textBaselineY;
	}

	public void setHandBitmap(Bitmap handBitmap)
	{
		this.handBitmap = handBitmap;
	}

	public void setHandPosition(PointF handPosition)
	{
		this.handPosition = handPosition;
	}

	public void setHighlightRect(Rect highlightRect)
	{
		this.highlightRect = highlightRect;
	}

	public void setCircleCenter(PointF circleCenter)
	{
		this.circleCenter = circleCenter;
	}

	public void setInnerRadius(int innerRadius)
	{
		this.innerRadius = innerRadius;
	}

	public void setOuterRadius(int outerRadius)
	{
		this.outerRadius = outerRadius;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// 创建一个绘制灰色遮罩的Layer
		int sc = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
		drawMask(canvas);
		drawHighlightHole(canvas);
		// 还原Layer
		canvas.restoreToCount(sc);

		drawCircles(canvas);

		drawHint(canvas);
		drawHand(canvas);
	}

	private void drawMask(Canvas canvas)
	{
		// 灰色遮罩
		canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), maskPaint);
	}

	private void drawHighlightHole(Canvas canvas)
	{
		// 镂空
		canvas.drawRect(highlightRect, clearPaint);
	}

	/**
	 * Fill goes before the outer stroke so the 1dp ring is not covered by the tint; the inner
	 * circle is outline only.
	 */
	private void drawCircles(Canvas canvas)
	{
		// 大圆填充
		canvas.drawCircle(circleCenter.x, circleCenter.y, outerRadius, fillPaint);
		// 大圆
		canvas.drawCircle(circleCenter.x, circleCenter.y, outerRadius, strokePaint);
		// 小圆
		canvas.drawCircle(circleCenter.x, circleCenter.y, innerRadius, strokePaint);
	}

	/**
	 * The text paint is centre-aligned, so x = width / 2 centres the text horizontally;
	 * textBaselineY is the baseline, not the top.
	 */
	private void drawHint(Canvas canvas)
	{
		// 提示文字
		canvas.drawText(hintText, canvas.getWidth() / 2, textBaselineY, textPaint);
	}

	/**
	 * The bitmap's top-left corner is placed at handPosition, not its centre.
	 */
	private void drawHand(Canvas canvas)
	{
		// 手图
		canvas.drawBitmap(handBitmap, handPosition.x, handPosition.y, bitmapPaint);
	}
}
