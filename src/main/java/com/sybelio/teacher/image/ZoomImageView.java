package com.sybelio.teacher.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.Scroller;

import com.sybelio.utils.BitmapUtils;
import com.sybelio.utils.Utils;

import java.io.File;

public class ZoomImageView extends View {
	private static final float DEFAULT_SCALE = 1.0f;
	private static final int ANIMATION_DURATION = 300;
	private static final float MIN_ZOOM_DISTANCE = 10f;
	private static final float MAX_SCALE = 3.0f;
	private static final float MIN_SCALE = 1.0f;
	private static final int MAX_BITMAP_SIZE = 1024;

	/** 表示能被放大到的最小的比例 */
	private float minScale = MIN_SCALE;
	/** 表示能被放大的到的最大的比例 */
	private float maxScale = 1.0f;

	/** 图片适合控件的比例 */
	private float fitScale = 1.0f;

	private boolean zoomable = true;
	/** 动画脚本 */
	private ScaleAnimation scaleAnimation;
	private boolean animating;

	private ZoomBitmapDrawable drawable = new ZoomBitmapDrawable(null);
	private GestureDetector gestureDetector;

	private View.OnClickListener clickListener;
	private View.OnLongClickListener longClickListener;

	private ScrollGestureListener scrollGestureListener;

	private Scroller scroller;

	private Bitmap bitmap;

	private int bitmapHeight;

	private int bitmapWidth;

	protected int computeHorizontalScrollOffset() {
		return (int) -drawable.getOffsetX();
	}

	protected int computeHorizontalScrollRange() {
		return drawable.getIntrinsicWidth();
	}

	public void computeScroll() {
		drawable.setQuickDraw(false);
		if (scroller.computeScrollOffset()) {
			int x = scroller.getCurrX();
			int y = scroller.getCurrY();

			// 偏移量未变化时结束滚动，否则更新偏移量并重绘
			if (x == drawable.getOffsetX()
					&& y == drawable.getOffsetY()) {
				if (!scroller.isFinished()) {
					scroller.abortAnimation();
				}
			} else {
				drawable.setOffset(x, y);
				drawable.setQuickDraw(true);
				awakenScrollBars();
				postInvalidate();
			}
		}
	}

	protected int computeVerticalScrollOffset() {
		return (int) -drawable.getOffsetY();
	}

	protected int computeVerticalScrollRange() {
		return drawable.getIntrinsicHeight();
	}

	protected boolean verifyDrawable(Drawable dr) {
		super.verifyDrawable(dr);
		return true;
	}

	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		release();
		drawable.setCallback(null);
		if (bitmap != null) {
			bitmap.recycle();
		}
	}

	protected void onDraw(Canvas canvas) {
		if (animating) {
			invalidate();
			drawable.setScale(scaleAnimation.getScale());
		}

		drawable.draw(canvas);
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		if (drawable != null) {
			drawable.setBounds(0, 0, w, h);
			updateFitScale();
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (gestureDetector.onTouchEvent(event)) {
			return true;
		}

		return super.onTouchEvent(event);
	}

	public void setImageFile(File file) throws OutOfMemoryError, Exception {

		Bitmap bmp = Utils.decodeBitmap(file.getAbsolutePath());

		if (bmp != null) {
			if (file != null) {
				bmp = BitmapUtils.rotaingImageView(BitmapUtils.readPictureDegree(file.getPath()), bmp);
			}
			setImageBitmap(bmp);
		}
	}

	public void setImageBitmap(Bitmap bmp) {
		if (bmp == null) {
			return;
		}

		bitmap = bmp;
		// 超过硬件加速尺寸限制的图片改用软件绘制
		if (bmp.getWidth() > MAX_BITMAP_SIZE
				|| bmp.getHeight() > MAX_BITMAP_SIZE) {
			Utils.adjustRenderMode(this, View.LAYER_TYPE_SOFTWARE);
		}
		drawable.setCallback(null);
		unscheduleDrawable(drawable);

		bitmapHeight = bmp.getHeight();
		bitmapWidth = bmp.getWidth();

		drawable = new ZoomBitmapDrawable(bmp);
		drawable.setCallback(this);
		drawable.setBounds(0, 0, getWidth(), getHeight());
		updateFitScale();
	}

	public void setOnClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void setOnLongClickListener(View.OnLongClickListener longClickListener) {
		this.longClickListener = longClickListener;
	}

	public void setZoomable(boolean zoomable) {
		this.zoomable = zoomable;
		updateFitScale();
	}

	private void release() {
		drawable.setQuickDraw(false);
		if (!scroller.isFinished()) {
			scroller.abortAnimation();
		}
		scaleAnimation = null;
		animating = false;
	}

	/**
	 * 按图片较长的一边计算适合控件的缩放比例：
	 * 图片大于控件则缩小，图片小于控件则放大。
	 * 不可缩放时比例固定为 1.0。
	 */
	private void updateFitScale() {
		if (zoomable) {
			if (bitmapHeight > bitmapWidth) {
				fitScale = getHeight() / (float) bitmapHeight;
			} else {
				fitScale = getWidth() / (float) bitmapWidth;
			}

			if (fitScale > DEFAULT_SCALE) {
				minScale = DEFAULT_SCALE;
				maxScale = Math.max(fitScale, MAX_SCALE);
			} else {
				minScale = fitScale;
				maxScale = MAX_SCALE;
			}
		} else {
			minScale = fitScale = maxScale = MIN_SCALE;
		}
		drawable.setScale(fitScale);
		invalidate();
	}

	private void init() {
		scroller = new Scroller(getContext());
		scrollGestureListener = new ScrollGestureListener();
		gestureDetector = new GestureDetector(scrollGestureListener);
		setZoomable(true);
		setOnTouchListener(new MulitPointTouchListener());
	}

	public ZoomImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ZoomImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public ZoomImageView(Context context) {
		super(context);
		init();
	}

	/**
	 * 开启缩放动画
	 */
	private void animateZoom(boolean anchor) {
		float from = drawable.getScale();
		float to = 0f;
		if (anchor) {
			to = Math.max(minScale, Math.min(maxScale, from));
		} else {
			if (from >= (fitScale + 1) / 2) {
				to = Math.min(fitScale, 1);
			} else {
				to = Math.max(fitScale, 1);
			}
		}

		if (to == from) {
			return;
		}

		scaleAnimation = new ScaleAnimation(from, to);
		scaleAnimation.setInterpolator(new DecelerateInterpolator(1.0f));
		scaleAnimation.setDuration(ANIMATION_DURATION);
		scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				drawable.setQuickDraw(false);
				animating = false;
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
				drawable.setQuickDraw(true);
				animating = true;
			}
		});
		animating = true;
		scaleAnimation.start();
		invalidate();
	}

	static class ScaleAnimation extends Animation {
		private final float startScale;
		private final float endScale;
		private float scale;
		private Transformation transformation;

		public ScaleAnimation(float startScale, float endScale) {
			this.startScale = startScale;
			this.scale = startScale;
			this.endScale = endScale;
		}

		protected void applyTransformation(float interpolatedTime,
				Transformation t) {
			scale = startScale + (endScale - startScale) * interpolatedTime;
		}

		public float getScale() {
			getTransformation(System.currentTimeMillis(), transformation);
			return scale;
		}
	}

	class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
		private boolean multiTouched;

		public void setMultiTouched(boolean v) {
			multiTouched = v;
		}

		public boolean onDoubleTap(MotionEvent event) {
			if (multiTouched) {
				return false;
			}

			drawable.setScalePivot(event.getX(), event.getY());
			animateZoom(false);
			return true;
		}

		public boolean onDown(MotionEvent e) {
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}

			multiTouched = false;
			return true;
		}

		/** 滑行 */
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			if (animating || multiTouched) {
				return false;
			}

			release();
			scroller.fling((int) drawable.getOffsetX(), (int) drawable
					.getOffsetY(), (int) (1.0f * velocityX),
					(int) (1.0f * velocityY), (int) drawable
							.getOffsetMinX(), (int) drawable.getOffsetMaxX(),
					(int) drawable.getOffsetMinY(), (int) drawable
							.getOffsetMaxY());
			invalidate();

			return true;
		}

		public void onLongPress(MotionEvent e) {
			if (multiTouched) {
				return;
			}
			if(!multiTouched){
			if (longClickListener != null) {
				longClickListener.onLongClick(ZoomImageView.this);
			}
			}
		}

		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			if (animating || multiTouched) {
				return false;
			}

			float lastOffsetX = drawable.getOffsetX();
			float lastOffsetY = drawable.getOffsetY();

			drawable.setOffset(drawable.getOffsetX() - distanceX, drawable
					.getOffsetY()
					- distanceY);

			if (!(lastOffsetX == drawable.getOffsetX() && lastOffsetY == drawable
					.getOffsetY())) {
				invalidate();
			}
			return true;
		}

		public boolean onSingleTapConfirmed(MotionEvent e) {
			if (multiTouched) {
				return false;
			}
			if (!multiTouched) {
				if (clickListener != null) {
					clickListener.onClick(ZoomImageView.this);
				}
				return true;
			}
			return true;
		}
	}

	/**
	 * 自定义异常
	 */
	class MyIllegalArgumentException extends Exception {
		private static final long serialVersionUID = 4556373224624899856L;

		public MyIllegalArgumentException() {
			super();
		}

		public MyIllegalArgumentException(String detailMessage,
				Throwable throwable) {
			super(detailMessage, throwable);
		}

		public MyIllegalArgumentException(String detailMessage) {
			super(detailMessage);
		}

		public MyIllegalArgumentException(Throwable throwable) {
			super(throwable);
		}

	}

	class MulitPointTouchListener implements OnTouchListener {
		private float startDistance = 1.0f;
		private float startScale = 1.0f;
		private final PointF midPoint = new PointF();
		private boolean scaling;

		public boolean onTouch(View v, MotionEvent event) {

			try {
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:
					break;

				case MotionEvent.ACTION_POINTER_DOWN:
					scrollGestureListener.setMultiTouched(true);
					startDistance = getPointerDistance(event);
					if (startDistance > MIN_ZOOM_DISTANCE) {
						computeMidPoint(midPoint, event);
						drawable.setScalePivot(midPoint.x, midPoint.y);
						startScale = drawable.getScale();
						scaling = true;
						return true;
					} else {
						return false;
					}
				case MotionEvent.ACTION_MOVE:
					if (scaling) { // 缩放
						float currentDistance = getPointerDistance(event);
						float scale = currentDistance / startDistance
								* startScale; // 目标比例
						drawable.setScale(scale);
						invalidate();

						return true;
					} else {
						return false;
					}
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
					if (scaling) {
						animateZoom(true);
					}
					scaling = false;
					break;
				}

				return false;
			} catch (MyIllegalArgumentException e) {
				e.printStackTrace();
			}

			return false;
		}

		/**
		 * 计算两点的中点坐标
		 */
		private void computeMidPoint(PointF point, MotionEvent event)
				throws MyIllegalArgumentException {

			if (event.getPointerCount() < 2) {
				throw new MyIllegalArgumentException(
						"It is one IllegalArgumentException, event.getPointerCount() < 2");
			}
			float x = event.getX(0) + event.getX(1);
			float y = event.getY(0) + event.getY(1);
			point.set(x / 2, y / 2);
		}

		/**
		 * 计算两点的距离
		 */
		private float getPointerDistance(MotionEvent event)
				throws MyIllegalArgumentException {
			if (event.getPointerCount() < 2) {
				throw new MyIllegalArgumentException(
						"It is one IllegalArgumentException, event.getPointerCount() < 2");
			}

			float dx = event.getX(0) - event.getX(1);
			float dy = event.getY(0) - event.getY(1);
			return (float) Math.sqrt(dx * dx + dy * dy);
		}
	}

	public void startAnimation(final Bitmap bitmap) {
	}
}
