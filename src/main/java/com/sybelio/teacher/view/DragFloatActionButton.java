/*
 * Makes an image view draggable inside its parent. A press records the raw touch point and the
 * parent's size. Each move shifts the view by the raw delta, clamped to the parent's bounds. A
 * release after a real drag animates the view to the left or right edge. When that snap ends,
 * setAnim can start a looping sideways nudge, but only after openAnim(true); the next drag move
 * stops it.
 */
package com.sybelio.teacher.view;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class DragFloatActionButton extends ImageView {
	/**
	 * Parent size in pixels, captured on every ACTION_DOWN and used to clamp moves and to choose
	 * the snap edge.
	 */
	private int parentHeight;
	private int lastTouchX;
	private int lastTouchY;
	private boolean isDragging;
	private int parentWidth;
	/**
	 * The last nudge started by setAnim, kept so a later drag can cancel it.
	 */
	private TranslateAnimation animation;
	/**
	 * Off by default, so setAnim does nothing until openAnim(true) is called.
	 */
	private boolean animEnabled = false;

	public DragFloatActionButton(Context context) {
		super(context);
	}

	public DragFloatActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Screen coordinates are used because the view itself moves during a drag, which would
		// skew view-relative positions.
		final int touchX = (int)event.getRawX();
		final int touchY = (int)event.getRawY();

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				// The flag stays set after ACTION_UP until the next press, so a press always
				// starts as a possible click.
				isDragging = false;
				// 按下就先取消父View的事件拦截
				getParent().requestDisallowInterceptTouchEvent(true);

				lastTouchX = touchX;
				lastTouchY = touchY;

				// 获取父布局的高度和宽度
				if (getParent() != null) {
					ViewGroup parent = (ViewGroup) getParent();
					parentHeight = parent.getHeight();
					parentWidth = parent.getWidth();
				}

				break;

			case MotionEvent.ACTION_MOVE:
				// Moves are ignored until a press has captured a non-zero parent size.
				if(parentHeight<=0 || parentWidth == 0){
					break;
				}
				int dx = touchX - lastTouchX;
				int dy = touchY - lastTouchY;
				// Truncated distance must exceed 2 px: dx=2, dy=1 gives sqrt(5), which truncates
				// to 2 and is not a drag; dx=3, dy=0 gives 3, which is.
				int dxRaw2 = (int)Math.sqrt(dx*dx + dy*dy);
				if(!isDragging && dxRaw2 > 2)
					isDragging = true;
				float newLeft = getX() + dx;
				float newTop = getY() + dy;
				// Keeps the view fully inside the parent: with parentWidth 1080 and width 120,
				// left is limited to 0..960.
				if (newLeft < 0) {
					newLeft = 0;
				} else if (newLeft > parentWidth - this.getWidth()) {
					newLeft = parentWidth - this.getWidth();
				}
				if (newTop < 0) {
					newTop = 0;
				} else if (newTop > parentHeight - this.getHeight()) {
					newTop = parentHeight - this.getHeight();
				}
				setX(newLeft);
				setY(newTop);
				// Deltas are incremental, so the anchor advances after every move.
				lastTouchX = touchX;
				lastTouchY = touchY;
				// 拖动时停止动画
				setAnim(false,false);
				break;

			case MotionEvent.ACTION_UP:
				if(isDragging){
					// The raw X of the release picks the side. From x=500 in a 1080-wide parent
					// with a 120-wide view, xBy(460) ends at 960.
					if(touchX >= parentWidth/2)
						animate().setInterpolator(new DecelerateInterpolator()).setDuration(300)
								.xBy(parentWidth - getWidth() - getX())
								.setListener(new Animator.AnimatorListener(){
									@Override
									public void onAnimationStart(Animator animator) {
									}

									@Override
									public void onAnimationEnd(Animator animator) {
										// After snapping right, the nudge moves +50, toward the
										// right edge.
										setAnim(true,false);
									}

									@Override
									public void onAnimationCancel(Animator animator) {
									}

									@Override
									public void onAnimationRepeat(Animator animator) {
									}
								})
								.start();
					else
						animate().setInterpolator(new DecelerateInterpolator()).setDuration(300)
								.xBy(-getX())
								.setListener(new Animator.AnimatorListener(){
									@Override
									public void onAnimationStart(Animator animator) {
									}

									@Override
									public void onAnimationEnd(Animator animator) {
										// After snapping left, direction true gives a -50 nudge,
										// toward the left edge.
										setAnim(true,true);
									}

									@Override
									public void onAnimationCancel(Animator animator) {
									}

									@Override
									public void onAnimationRepeat(Animator animator) {
									}
								})
								.start();
				}
				break;
		}

		// 如果是拖动，则消耗事件。其他时候还是交给DragFloatActionButton处理
		// 否则会导致点击事件无效
		return isDragging || super.onTouchEvent(event);
	}
	// 开启动画
	public void openAnim(boolean bl){
		animEnabled = bl;
	}

	// 设置动画效果
	public void setAnim(boolean bl,boolean direction){
		if(!animEnabled)
			return;
		if(bl){
			// Direction true shifts left by 50 px; otherwise the shift is right.
			if(direction)
	    		animation = new TranslateAnimation(0,-50, 0, 0);
			else
	    		animation = new TranslateAnimation(0,50, 0, 0);
    		// REVERSE with INFINITE repeat swings the view out and back forever, 1500 ms per leg.
    		animation.setRepeatMode(Animation.REVERSE);
    		animation.setRepeatCount(Animation.INFINITE);
    		animation.setDuration(1500);
    		startAnimation(animation);
		}
		else{
			// Only the most recently created nudge can be cancelled here.
			if(animation!=null)
				animation.cancel();
		}
	}
}
