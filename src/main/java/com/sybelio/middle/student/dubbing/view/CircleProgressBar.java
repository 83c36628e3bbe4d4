package com.sybelio.middle.student.dubbing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.sybelio.library.views.CustomAnimationList;

/**
 * Ring that steps progress between 0 and 100 over durationMillis. It is drawn clockwise starting
 * from the top.
 */
public class CircleProgressBar extends CustomAnimationList {

	public enum ProgressType { 
		COUNT, 
		COUNT_BACK;
	}

	public interface OnCountdownProgressListener {
		/**
		 * called when progress changed.
		 * <p>
		 * counting runs in the ui thread, consume your time wisely.
		 * 
		 * @param viewId
		 *            id given when the listener was set
		 * @param progress
		 *            progressing count from zero to full if ProgressType is
		 *            COUNT, or from full to zero if ProgressType is COUNT_BACK.
		 */
		void onProgress(int viewId, int progress);
	}

	private OnCountdownProgressListener countdownProgressListener;

	public CircleProgressBar(Context context) {
		this(context, null);
	}

	/**
	 * progress value, 0~100
	 */
	public int getProgress() {
		return progress;
	}
	
	/**
	 * progress type
	 */
	public ProgressType getProgressType(){
		return progressType;
	}

	/**
	 * get time length in mills.
	 */
	public long getTimeMillis() {
		return durationMillis;
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The sweep uses integer math. Progress 37 gives 37*360/100 = 133 degrees, and -90 starts
		// the arc at 12 o'clock.
		canvas.drawArc(progressArc, -90, progress * 360 / 100, false,
				progressPaint);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		getDrawingRect(drawingRect);
		// The arc is shrunk by progressLineInset on each side. setProgressLineWidth sets that
		// inset to half the stroke width, which keeps the stroke inside the view.
		progressArc.set(drawingRect.left + progressLineInset, drawingRect.top
				+ progressLineInset, drawingRect.right - progressLineInset,
				drawingRect.bottom - progressLineInset);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}


	/**
	 * 重新开始, 从头开始
	 */
	public void reStart() {
		// Whatever the current progress, the run starts again from the value for the current type.
		resetProgress();
		start();
	}

	/**
	 * set listener.
	 * 
	 * @param viewId
	 *            for id identify
	 * @param countdownProgressListener
	 */
	public void setCountdownProgressListener(int viewId,
			OnCountdownProgressListener countdownProgressListener) {
		this.listenerId = viewId;
		this.countdownProgressListener = countdownProgressListener;
	}

	/**
	 * set progress
	 * 
	 * @param progress
	 *            0~100
	 */
	public void setProgress(int progress) {
		this.progress = clampProgress(progress);
		invalidate();
	}

	/**
	 * set progress color.
	 */
	public void setProgressColor(@ColorInt int color) {
		this.progressColor = color;
		this.progressPaint.setColor(color);
	}

	/**
	 * set progress line width
	 */
	public void setProgressLineWidth(int width) {
		this.progressLineWidth = width;
		this.progressPaint.setStrokeWidth(width);
		this.progressLineInset = width / 2;
	}

	/**
	 * set progress type
	 */
	public void setProgressType(ProgressType type) {
		this.progressType = type;
		// Changing the type moves progress to that type's start: 0 for COUNT and 100 for
		// COUNT_BACK.
		resetProgress();
	}

	/**
	 * set time in mills.
	 */
	public void setTimeMillis(long millTime) {
		this.durationMillis = millTime;
		// Short durations step 2 percent per tick so each tick is not too brief. For example, 1600
		// ms with step 2 gives 50 ticks of 32 ms, and 3000 ms with step 1 gives 100 ticks of 30
		// ms.
		if (this.durationMillis <= 1600){
			step = 2;
		} else {
			step = 1;
		}
		invalidate();
	}

	/**
	 * run count down.
	 */
	public void start() {
		// Cancelling first keeps only one tick chain running, and the reset means every start
		// begins from the type's initial value.
		stop();
		post(progressRunnable);
	}

	/**
	 * stop progress.
	 */
	public void stop() {
		removeCallbacks(progressRunnable);
		resetProgress();
	}

	
	public CircleProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint(context, attrs);
	}

	private Paint progressPaint = new Paint();
	private RectF progressArc = new RectF();

	private void initPaint(Context context, AttributeSet attrs) {
		progressPaint.setAntiAlias(true);
		progressPaint.setColor(progressColor);
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeWidth(progressLineWidth);
		progressPaint.setStrokeCap(Paint.Cap.ROUND);
	}

	/**
	 * progress value, 0~100
	 */
	private int progress = 100;
	/**
	 * ProgressType
	 */
	private ProgressType progressType = ProgressType.COUNT_BACK;
	/**
	 * 计时的总时长值, 单位毫秒
	 */
	private long durationMillis = 0;
	/**
	 * 倒计时的圆弧颜色
	 */
	private int progressColor = Color.BLUE;
	/**
	 * 圆弧线条宽度
	 */
	private int progressLineWidth = 8;
	/**
	 * 圆弧绘制范围与区域内边距
	 */
	private int progressLineInset = progressLineWidth / 2;
	/**
	 * 绘制区域
	 */
	final Rect drawingRect = new Rect();
	/**
	 * id
	 */
	private int listenerId = 0;

	/**
	 * 每次变化的百分比
	 */
	private int step = 1;

	/**
	 * clamp progress to 0~100
	 */
	private int clampProgress(int progress) {
		return (progress > 100) ? 100 : ((progress < 0) ? 0 : progress);
	}

	/**
	 * reset progress value to default.
	 */
	private void resetProgress() {
		// Sets the starting value for a run: empty for COUNT, full for COUNT_BACK.
		switch (progressType) {
		case COUNT:
			progress = 0;
			break;
		case COUNT_BACK:
			progress = 100;
			break;
		}
	}

	
	
	private Runnable progressRunnable = new Runnable() {
		@Override
		public void run() {			
			// Drops any extra queued tick so a single chain advances progress.
			removeCallbacks(this);

			switch (progressType) {
			case COUNT:
				progress+=step;
				break;
			case COUNT_BACK:
				progress-=step;
				break;
			}

			// Passing either end clamps the value and ends the chain without another listener call
			// or redraw. The last value reported is the last one inside 0..100.
			if (progress <0 || progress >100){
				progress = clampProgress(progress);
			}else {
				if (countdownProgressListener != null) {
					countdownProgressListener.onProgress(listenerId, progress);
				}
				invalidate();				
				
				// Each tick is delayed by duration*step/100, so a full run takes about
				// durationMillis. With durationMillis 0, ticks follow each other with no delay.
				postDelayed(progressRunnable, (durationMillis*step)/100);
			}
			
		}
	};

}
