/*
 * Draws a ring chart: a background circle, one coloured arc per value model sized in proportion to
 * totalValue, a leader line with a text label beside each wide-enough arc, and an optional broken
 * inner ring with two dots. onDraw recomputes all geometry from the measured size, deriving the
 * ring radius r2 and the base stroke width paintWidth from it. The setters only store style
 * fields, and only setmPercentInfos triggers a redraw. Arcs start at the top and run clockwise,
 * and the last arc takes whatever angle remains so the ring closes.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.teacher.view.TeacherPercentView.model.TeacherGoalCircleValueModel;

import java.util.ArrayList;

public class TeacherPercentRoundBar extends View{
	
	private Context context;
	
	private Paint paint;
	
	/**
	 * Used as the divisor for arc sizes. With 0, onDraw skips all segments and labels.
	 */
	private int totalValue = 1;
	
	private int viewWidth = 0;
	
	private int viewHeight = 0;
	
	private int outerRadius;
	
	private ArrayList<TeacherGoalCircleValueModel> goalValues;
	
	private int bgColor;
	
	private boolean showInnerCircle = true;
	
	private int innerCircleColor = 0;
	
	private boolean showValue = true;
	
	private int descLineColor;
	
	/**
	 * 0 means derive the segment stroke from paintWidth (paintWidth / 3).
	 */
	private int circleWidth = 0;
	
	/**
	 * 0 means compute it as paintWidth * 2 / 5 on the first draw that has a label. After that the
	 * value sticks across later draws and resizes.
	 */
	private int textSize = 0;
	
	private int lineSpace = 0;
	
	private boolean showPercent = false;
	
	public TeacherPercentRoundBar(Context context) {
		this(context, null);
	}

	public TeacherPercentRoundBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TeacherPercentRoundBar(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// Makes sure onDraw is called for this view.
		this.setWillNotDraw(false);
		this.context = context;
		paint = new Paint();
		// The alpha byte is zero, so the background ring is invisible until setBgColor supplies an
		// opaque colour.
		bgColor = 0x0000ffff;
		descLineColor = 0xff595757;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		viewWidth = getMeasuredWidth();
		viewHeight = getMeasuredHeight();
		// Example: a 400x300 view is wider than tall, so outerRadius = 150, r2 = 92, r3 = 55 and
		// paintWidth = 36. Segment strokes are then 12 and the text size is 14.
		if(viewWidth>viewHeight){
			outerRadius = viewHeight /2;
		}else{
			outerRadius = (int) (viewWidth*0.618) /2;
		}
		
		int paintWidth;

		int startX = viewWidth / 2;
		int startY = viewHeight / 2;

		int center;

		int radius = outerRadius;
		int r2 = (int) (radius * 0.618);//内圆半径
		int r3 = (int) (r2 * 0.6);//中圆半径
		// width of the background ring, base for all other sizes
		paintWidth = (int) (r2 * 0.4);

		paint.setColor(bgColor);
		paint.setStyle(Paint.Style.STROKE);
		// Both the background ring and the segment arcs lie on the circle of radius r2, so the arc
		// oval below is the square around it.
		center = r2;
		paint.setStrokeWidth(paintWidth);
		 
		paint.setAntiAlias(true);
		
		canvas.drawCircle(startX, startY, center, paint);

		int left = startX - center;
		int top = startY - center;
		int right = startX + center;
		int bottom = startY + center;

		RectF oval = new RectF(left, top, right, bottom);

		if ((goalValues != null) && (goalValues.size() > 0)
				&& (totalValue != 0)) {
			// In Android canvas angles, 0 is three o'clock and angles grow clockwise, so -90
			// starts the first arc at twelve o'clock.
			float startArcAngle = -90;
			float swipeAngel = 0;
			float arcAngle = 0;
			int valueCur = 0;// 当前的值，不包括正在循环的

			for (int i = 0, len = goalValues.size(); i < len; i++) {
				TeacherGoalCircleValueModel z = goalValues.get(i);
				String desc;
				if(showValue){
					desc = ToolUtil.hanleFloat(z.value)+z.name;
				}else{
					desc = z.name;
				}
				if(showPercent){
					desc = z.name+ToolUtil.hanleFloat(z.value)+"%";
				}
				startArcAngle = startArcAngle + swipeAngel;
				if (i < len - 1) {
					// Example: values 30, 50 and 20 with total 100 give sweeps of 108 and 180, and
					// the last gets the remaining 72. The arcs start at -90, 18 and 198.
					swipeAngel = 360 * (z.value) / totalValue;
					// When this value exactly equals what is left of the total, the arc takes the
					// remaining angle instead, so rounding cannot leave a gap.
					if(z.value == (totalValue-valueCur)){
						swipeAngel = 360 - arcAngle;
					}
				} else {
					swipeAngel = 360 - arcAngle;
				}

				// A fresh Paint is made per arc and per label, so a colour or text size from one
				// segment cannot leak into the next.
				paint = new Paint();
				paint.setStyle(Paint.Style.STROKE);
				paint.setColor(z.paintColor);
				if(circleWidth != 0){
					paint.setStrokeWidth(circleWidth);
				}else{
					paint.setStrokeWidth(paintWidth / 3);
				}
				paint.setAntiAlias(true);

				canvas.drawArc(oval, startArcAngle, swipeAngel, false, paint);

				paint = new Paint();
				paint.setStrokeWidth(paintWidth / 36);
				paint.setAntiAlias(true);
				paint.setColor(descLineColor);
				// Labels are drawn only for arcs wider than 18 degrees with a positive value,
				// which keeps text off very thin slices.
				if (swipeAngel > 18 && z.value>0) {
					// The arc's middle, measured clockwise from the top. For the 108-degree first
					// arc above it is 54, which selects the top-right branch.
					float currentCenterAngel = swipeAngel / 2 + arcAngle;
					if(textSize == 0){
						textSize = paintWidth * 2 / 5;//文字大小
					}
					// The four branches handle the quadrants top-right, bottom-right, bottom-left
					// and top-left. Each takes the angle within its quadrant to place a dot on the
					// ring, then bends a leader outward and away from the centre.
					if (currentCenterAngel <= 90 && currentCenterAngel > 0) {
						float Xcir = 0;
						float Ycir = 0;
						float Xline = 0;
						float Yline = 0;

						double angleLen = currentCenterAngel * Math.PI / 180;

						double cosAngle = Math.cos(angleLen);
						double sinAngle = Math.sin(angleLen);

						// Example: at 54 degrees with r2 92, a centre at (200,150) and lineSpace
						// 0, the dot lands at about (274.4, 95.9).
						Xcir = startX + (float)(r2 * sinAngle) + lineSpace;
						
						Ycir = startY - (float)(r2 * cosAngle);

						Xline = Xcir + paintWidth / 3;
						Yline = Ycir - paintWidth / 3;
						canvas.drawCircle(Xcir, Ycir, paintWidth / 24,
								paint);
						canvas.drawLine(Xcir, Ycir, Xline, Yline, paint);

						// The label width is estimated as one textSize per character. This sets
						// where the horizontal leader ends.
						float XFont2 = Xline + desc.length()*textSize + lineSpace;
						
						float XFont = Xline + paintWidth / 6;
						

						canvas.drawLine(Xline, Yline, XFont2, Yline, paint);
						// If the estimated label runs past the right edge, its start is pulled
						// left by the overflow.
						if (XFont2 > viewWidth) {
							XFont += viewWidth - XFont2;
						}

						paint.setTextSize(textSize);
						paint.setTypeface(Typeface.DEFAULT);
						if(z.textColor != 0){
							paint.setColor(z.textColor);
						}else{
							paint.setColor(z.paintColor);
						}
						
						canvas.drawText(desc,
								XFont + lineSpace / 2,
								Yline - paintWidth * 1 / 6, paint);
					} else if (currentCenterAngel > 90
							&& currentCenterAngel <= 180) {
						float Xcir = 0;
						float Ycir = 0;
						float Xline = 0;
						float Yline = 0;

						// Subtracting 90 rebases the angle to the quadrant, so cos gives the
						// rightward offset and sin the downward one.
						double angleLen = (currentCenterAngel - 90) * Math.PI / 180;

						double cosAngle = Math.cos(angleLen);
						double sinAngle = Math.sin(angleLen);
						Xcir = startX + (float)(r2*cosAngle) + lineSpace;
						Ycir = startY + (float)(r2*sinAngle);

						Xline = Xcir + paintWidth / 3;
						Yline = Ycir + paintWidth / 3;

						canvas.drawCircle(Xcir, Ycir, paintWidth / 24,
								paint);
						canvas.drawLine(Xcir, Ycir, Xline, Yline, paint);

						float XFont2 = Xline + desc.length()*textSize + lineSpace;
						canvas.drawLine(Xline, Yline, XFont2, Yline,
								paint);
						paint.setTextSize(textSize);
						paint.setTypeface(Typeface.DEFAULT);
						if(z.textColor != 0){
							paint.setColor(z.textColor);
						}else{
							paint.setColor(z.paintColor);
						}
						float XFont = Xline + paintWidth / 6;
						if (XFont2 > viewWidth) {
							XFont += viewWidth - XFont2;
						}
						canvas.drawText(desc, XFont + lineSpace / 2,
								Yline + textSize, paint);
					} else if (currentCenterAngel > 180
							&& currentCenterAngel <= 270) {
						float Xcir = 0;
						float Ycir = 0;
						float Xline = 0;
						float Yline = 0;

						double angleLen = (currentCenterAngel - 180) * Math.PI / 180;

						double cosAngle = Math.cos(angleLen);
						double sinAngle = Math.sin(angleLen);
						// On the left side the dot and the leader go leftward, and the label is
						// placed at the far end of the horizontal line.
						Xcir = startX - (float)(r2*sinAngle) - lineSpace;
						
						Ycir = startY + (float)(r2*cosAngle);

						Xline = Xcir - paintWidth / 3;
						Yline = Ycir + paintWidth / 3;

						canvas.drawCircle(Xcir, Ycir, paintWidth / 24,
								paint);
						canvas.drawLine(Xcir, Ycir, Xline, Yline, paint);

						float XFont2 = Xline
								- desc.length()*textSize - lineSpace;
						canvas.drawLine(Xline, Yline, XFont2, Yline,
								paint);
								paint.setTextSize(textSize);
								paint.setTypeface(Typeface.DEFAULT);
						if(z.textColor != 0){
							paint.setColor(z.textColor);
						}else{
							paint.setColor(z.paintColor);
						}

						// The label starts at the left end of the leader, clamped to 0 so text
						// cannot begin off the left edge.
						float XFont = XFont2;
						if (XFont < 0) {
							XFont = 0;
						}
						canvas.drawText(desc, XFont + lineSpace / 2,
								Yline + textSize, paint);
					} else {
						float Xcir = 0;
						float Ycir = 0;
						float Xline = 0;
						float Yline = 0;

						double angleLen = (currentCenterAngel - 270) * Math.PI / 180;

						double cosAngle = Math.cos(angleLen);
						double sinAngle = Math.sin(angleLen);
						Xcir = startX - (float)(r2*cosAngle) - lineSpace;
						Ycir = startY - (float)(r2*sinAngle);

						Xline = Xcir - paintWidth / 3;
						Yline = Ycir - paintWidth / 3;

						canvas.drawCircle(Xcir, Ycir, paintWidth / 24,
								paint);
						canvas.drawLine(Xcir, Ycir, Xline, Yline, paint);

						float XFont2 = Xline
								- desc.length()*textSize - lineSpace;
						canvas.drawLine(Xline, Yline, XFont2, Yline,
								paint);
						paint.setTextSize(textSize);
						paint.setTypeface(Typeface.DEFAULT);
						if(z.textColor != 0){
							paint.setColor(z.textColor);
						}else{
							paint.setColor(z.paintColor);
						}

						float XFont = XFont2;
						if (XFont < 0) {
							XFont = 0;
						}
						canvas.drawText(desc, XFont + lineSpace / 2,
								Yline - paintWidth * 1 / 6, paint);
					}

				} 
				
				// Running totals let the exact-remainder check and each label's centre angle see
				// everything drawn before this segment.
				valueCur += z.value;
				arcAngle += swipeAngel;
			}
		}

		// The inner ring sits paintWidth / 3 inside the segment ring. Its two 170-degree arcs
		// cover -130 to 40 and 50 to 220, leaving 10-degree gaps centred at 45 and 225 degrees.
		if (showInnerCircle) {
			int r4 = paintWidth / 3;
			Paint paintOther = new Paint();
			RectF arc3 = new RectF(left + r4, top + r4, right - r4, bottom - r4);
			paintOther.setStyle(Paint.Style.STROKE);
			paintOther.setColor(innerCircleColor);
			paintOther.setStrokeWidth(paintWidth / 24);
			paintOther.setAntiAlias(true);
			canvas.drawArc(arc3, -130, 170, false, paintOther);

			paintOther.setColor(innerCircleColor);
			canvas.drawArc(arc3, 50, 170, false, paintOther);

			float tpy = (float) ((r3 + r4) * Math.sin(45));
			

			float tpx = (float) ((r3 + r4) * Math.sin(45));
			

			paintOther = new Paint();
			paintOther.setColor(innerCircleColor);
			paintOther.setStyle(Paint.Style.FILL);
			paintOther.setAntiAlias(true);
			// The two filled dots mirror each other through the centre, one down-right and one
			// up-left, using the same diagonal offset.
			canvas.drawCircle(startX + tpx - paintWidth / 24, startY + tpy - paintWidth / 24,
					paintWidth / 12, paintOther);

			tpx = (float) ((r3 + r4) * Math.sin(45));
			tpy = (float) ((r3 + r4) * Math.sin(45));

			paintOther = new Paint();
			paintOther.setColor(innerCircleColor);
			paintOther.setStyle(Paint.Style.FILL);
			paintOther.setAntiAlias(true);
			canvas.drawCircle(startX - tpx + paintWidth / 24, startY - tpy + paintWidth / 24,
					paintWidth / 12, paintOther);
		}
	}

	public void setmPercentInfos(
			ArrayList<TeacherGoalCircleValueModel> mPercentInfos, int totalValue,
			boolean showValue) {
		// The list is stored by reference and a redraw is requested. The other setters do not
		// invalidate, so their changes appear only at the next draw.
		this.goalValues = mPercentInfos;
		this.totalValue = totalValue;
		this.showValue = showValue;
		invalidate();
	}

	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
	}

	public void setShowInnerCircle(boolean showInnerCircle,int color) {
		this.showInnerCircle = showInnerCircle;
		this.innerCircleColor = color;
	}

	public void setDescLineColor(int descLineColor) {
		this.descLineColor = descLineColor;
	}

	public void setViewWidthHeight(int viewWidth,int viewHeight) {
		this.viewWidth = viewWidth;
		this.viewHeight = viewHeight;
		outerRadius = (int) (viewWidth*0.618) /2;
	}

	public void setCircleWidth(int circleWidth) {
		this.circleWidth = circleWidth;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public void setLineSpace(int lineSpace) {
		this.lineSpace = lineSpace;
	}

	public void setShowPercent(boolean showPercent) {
		this.showPercent = showPercent;
	}

	
}
