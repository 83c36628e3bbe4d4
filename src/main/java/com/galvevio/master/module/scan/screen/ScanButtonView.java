/*
 * Builds a pill-shaped scan button whose label, background colour and spinning loading icon follow
 * an integer state: 1 start, 2 scanning, 3 continue. setState updates the look, and
 * ScanButtonClickListener reads the state field to decide which ScanButtonListener callback a
 * click fires. After setup, the loading icon is shown and hidden only by
 * ScanButtonAnimatorListener as the spin animation starts and ends.
 */
package com.galvevio.master.module.scan.screen;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class ScanButtonView extends FrameLayout {

	private LinearLayout container;
	private TextView labelText;
	ImageView loadingIcon;

	/*
	 * 当前状态
	 * 1:扫描 2:正在扫描 3:继续扫描
	 */
	int state = 1;

	ScanButtonListener listener;

	public ScanButtonView(Context context) {
		super(context);
		initViews();
		applyStyle();
		bindListeners();
	}

	private void initViews() {
		container = new LinearLayout(getContext());
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		container.setLayoutParams(layoutParams);

		loadingIcon = new ImageView(getContext());
		LinearLayout.LayoutParams imageLayoutParams
				= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		imageLayoutParams.gravity = Gravity.CENTER_VERTICAL;
		loadingIcon.setLayoutParams(imageLayoutParams);
		loadingIcon.setVisibility(View.GONE);

		labelText = new TextView(getContext());
		LinearLayout.LayoutParams textLayoutParams
				= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		textLayoutParams.gravity = Gravity.CENTER_VERTICAL;
		// A 5dp gap separates icon and label; while the icon is gone, the label sits alone in the
		// centred container.
		textLayoutParams.leftMargin = ResourceHelper.getInstance().dpToPx(5);
		labelText.setLayoutParams(textLayoutParams);
		labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				ResourceHelper.getInstance().spToPx(16));

		container.addView(loadingIcon);
		container.addView(labelText);
		addView(container);
	}

	private void applyStyle() {
		labelText.setTextColor(Color.WHITE);
		loadingIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_loading));
	}

	private void bindListeners() {
		setOnClickListener(new ScanButtonClickListener(this));
	}

	/**
	 * The background is redrawn on every size change because a corner radius of half the height is
	 * what rounds the ends; state 2 keeps its scanning colour.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		applyRoundBackground(h / 2, state == 2 ? Color.parseColor("#2F88E5") : Color.parseColor("#19FFFFFF"));
	}

	/**
	 * 设置圆角背景
	 */
	private void applyRoundBackground(final int cornerRadius, final int color) {
		// Each call makes a new drawable with a 2px white stroke; a height of 88 gives a radius of
		// 44.
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(color);
		gradientDrawable.setCornerRadius(cornerRadius);
		gradientDrawable.setStroke(2, Color.WHITE);
		setBackgroundDrawable(gradientDrawable);
	}


	/**
	 * The label text is set only here, not in the constructor. Before the first layout getHeight
	 * is 0, so the corners are square until onSizeChanged redraws them round. Any other value is
	 * stored but changes nothing on screen, and no click callback matches it.
	 */
	public void setState(int state) {
		this.state = state;
		switch(this.state) {
			case 1:
				stopSpin();
				labelText.setText("开始扫描");
				applyRoundBackground(getHeight() / 2, Color.parseColor("#19FFFFFF"));
				break;
			case 2:
				labelText.setText("正在扫描");
				applyRoundBackground(getHeight() / 2, Color.parseColor("#2F88E5"));
				startSpin();
				break;
			case 3:
				stopSpin();
				labelText.setText("继续扫描");
				applyRoundBackground(getHeight() / 2, Color.parseColor("#19FFFFFF"));
				break;
			default:
				// do nothing
		}
	}

	public void setListener(ScanButtonListener listener) {
		this.listener = listener;
	}

	/*
	 * 以下为控制loading动画的所有代码
	 */
	private ObjectAnimator spinAnimator;

	/**
	 * 开始转圈
	 */
	private void startSpin() {
		// The animator is built once and reused: one full turn every 1000ms at even speed,
		// repeating until cancelled.
		if(spinAnimator == null) {
			spinAnimator = ObjectAnimator.ofFloat(
					loadingIcon, "rotation", 0f, 359f);
			spinAnimator.setInterpolator(new LinearInterpolator());
			spinAnimator.setDuration(1000L);
			spinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
			spinAnimator.addListener(new ScanButtonAnimatorListener(this));
		}
		spinAnimator.start();
	}

	private void stopSpin() {
		// Does nothing before the first startSpin. cancel ends the animation, which hides the icon
		// through the listener.
		if(spinAnimator != null) {
			spinAnimator.cancel();
		}
	}
}
