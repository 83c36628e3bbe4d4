/*
 * Round progress view that draws, in this order, a ring, a filled inner disc, and then the
 * progress. In stroke style the progress is an arc along the ring; in fill style it is a pie
 * slice. Both start at the top and run clockwise. Attributes come from the TeacherRoundProgressBar
 * styleable, and insideRoundColorBg adds the disc color. Progress changes only through
 * setProgress; there is no animation.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sybelio.teacher.R;

public class TeacherRoundProgressBar extends View {

	private Paint paint = new Paint();
	private Paint  insidePaint = new Paint();
	/**
	 * 圆环的颜色
	 */
	private int cricleColor;
	/**
	 * 填充内容的颜色
	 */
	private int cricleProgressColor;
	/**
	 * 填充内容内部的颜色
	 */
	private int  insideColor;
	/**
	 * 中间进度百分比的字符串的颜色
	 */
	private int textColor;
	/**
	 * 中间进度百分比的字符串的字体
	 */
	private float textSize;
	/**
	 * 圆环的宽度
	 */
	private float roundWidth; 
	/**
	 * 最大进度
	 */
	private int max;
	/**
	 * 当前进度
	 */
	private int progress;
	/**
	 * 是否显示中间的进度
	 */
	private boolean textIsDisplayable;
	/**
	 * 进度的风格，实心或者空心
	 */
	private int style;

	public static final int STYLE_STROKE = 0;
    public static final int STYLE_FILL = 1;

	public TeacherRoundProgressBar(Context context) {
		this(context, null);
	}

	
	public int getCricleColor() {
		return cricleColor;
	}


	public int getCricleProgressColor() {
		return cricleProgressColor;
	}

	
	public synchronized int getMax() {
		return max;
	}

	/**
	 * 获取进度.需要同步
	 * 
	 * @return
	 */

	public synchronized int getProgress() {
		return progress;
	}


	public float getRoundWidth() {
		return roundWidth;
	}

	


	public int getTextColor() {
		return textColor;
	}


	public float getTextSize() {
		return textSize;
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Only the width sets the size, and the circle is centred at (radius, radius).
		int centre = getWidth() / 2; // 获取圆心的x坐标
		float  radius =  centre ; // 圆环的半径
		// The ring's centreline sits half a stroke inside the edge. For example, a width of 100
		// and a roundWidth of 2 give 49.
		int interlacCricleRaduis =(int)(radius - roundWidth / 2);// 涂色圆环的半径
		paint.setColor(cricleColor); // 设置圆环的颜色
		paint.setStyle(Paint.Style.STROKE); // 设置空心
		paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
		paint.setAntiAlias(true); // 消除锯齿
		canvas.drawCircle(radius, radius, interlacCricleRaduis , paint); // 画出圆环
		
		insidePaint.setColor(insideColor);
		 insidePaint.setAntiAlias(true);

		 insidePaint.setStyle(Paint.Style.FILL);
		 // The disc radius is radius - roundWidth, which is exactly the ring's inner edge (48 in
		 // the example above). It is drawn before the progress, so the progress paints over it.
		 canvas.drawCircle(radius,radius,radius-roundWidth,  insidePaint); 	
		
		
		

		// Unlike TeacherRoundLoadProgressBar, this oval is not inset, so the stroke arc lies
		// directly on the ring.
		RectF oval = new RectF(centre - interlacCricleRaduis, centre - interlacCricleRaduis, centre
				+ interlacCricleRaduis, centre + interlacCricleRaduis); // 用于定义的圆弧的形状和大小的界限


					paint.setStrokeWidth(roundWidth); 
					paint.setColor(cricleProgressColor); // 设置进度的颜色
					
		switch (style) {
		case STYLE_STROKE: {
			paint.setStyle(Paint.Style.STROKE);
			// The sweep uses integer division, so 1 of 3 gives 120 degrees. A max of 0 skips
			// drawing to avoid dividing by zero.
			if (max != 0)
				canvas.drawArc(oval, -90, 360 * progress / max, false, paint); // 根据进度画圆弧
			
		}
			break;
		case STYLE_FILL: {
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			// Fill style draws the completed part as a pie from the top. At progress 0 nothing is
			// drawn, so only the inner disc shows.
			if (progress != 0 && max != 0)
				canvas.drawArc(oval, -90, 360 * progress / max, true, paint); // 根据进度画扇形
		}
			break;
		}

	}

	public void setCricleColor(int cricleColor) {
		this.cricleColor = cricleColor;
	}

	public void setCricleProgressColor(int cricleProgressColor) {
		this.cricleProgressColor = cricleProgressColor;
	}

	public void setCricleinsideColor(int insideColor) {
		this.insideColor = insideColor;
	}

	/**
	 * 需要同步
	 * 
	 * @param max
	 */
	public synchronized void setMax(int max) {
		// Lowering max does not re-clamp the stored progress.
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	/**
	 * 需要同步
	 * 
	 * @param progress
	 */
	public synchronized void setProgress(int progress) {
		// A negative value throws. A value above max is clamped, stored, and followed by
		// postInvalidate, which may be called from any thread.
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			this.progress = progress;
			postInvalidate();
		}

	}

	
	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}

	
	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}


	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}


	public TeacherRoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TeacherRoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		// Defaults are a red ring, a white disc, green progress, a 2-pixel ring width, max 100 and
		// stroke style.
		super(context, attrs, defStyle);
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
				R.styleable.TeacherRoundProgressBar);

		// 获取自定义属性和默认值
		cricleColor = mTypedArray.getColor(R.styleable.TeacherRoundProgressBar_roundColorBg, Color.RED);
		insideColor =  mTypedArray.getColor(R.styleable.TeacherRoundProgressBar_insideRoundColorBg, Color.WHITE);
		cricleProgressColor = mTypedArray.getColor(R.styleable.TeacherRoundProgressBar_roundProgressColor, Color.GREEN);
		textColor = mTypedArray.getColor(R.styleable.TeacherRoundProgressBar_textColor1, Color.GREEN);
		textSize = mTypedArray.getDimension(R.styleable.TeacherRoundProgressBar_textSize1, 15);
		roundWidth = mTypedArray.getDimension(R.styleable.TeacherRoundProgressBar_roundWidth, 2);
		max = mTypedArray.getInteger(R.styleable.TeacherRoundProgressBar_max, 100);
		textIsDisplayable = mTypedArray.getBoolean(
				R.styleable.TeacherRoundProgressBar_textIsDisplayable, true);
		style = mTypedArray.getInt(R.styleable.TeacherRoundProgressBar_style, 0);

		mTypedArray.recycle();
	}

}
