/*
 * Builds the vertical layout of the answer-sheet check page: a weighted photo area that takes the
 * remaining height, a red score line, a hint and a confirm button. The constructor runs layout,
 * styling, texts and listener binding in that order, and each later step needs the child views
 * that initViews creates. Taps on the photo and clicks on the button reach the presenter field
 * through PhotoPointListener and ConfirmClickListener2, which read that field directly.
 * applyResult and showResult both load the result bitmap and score. reset empties the photo and
 * shows a zero score.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.component.PhotoView;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.teacher.R;

public class AnswerSheetCheckView extends LinearLayout {

	/**
	 * Package-private so that the listener classes in this package can call handleBack on it.
	 */
	KeyListener presenter;
	private Context context;

	private PhotoView   photoView;
	private TextView    scoreText;
	private TextView    hintText;
	private PrimaryButton confirmButton;

	public AnswerSheetCheckView(Context context, KeyListener presenter) {
		super(context);
		this.presenter = presenter;
		this.context = context;

		initViews();
		applyStyles();
		setTexts();
		bindListeners();
	}

	private void initViews() {
		Context context = this.getContext();
		setOrientation(VERTICAL);

		photoView = new PhotoView(context);
		// A height of 0 with weight 1 lets the photo take whatever vertical space the text lines
		// and the button leave over.
		LayoutParams photoParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				0);
		photoParams.weight = 1;
		int pm = DisplayUtils.dp2px(this.context, 20);
		photoParams.setMargins(pm, pm, pm, pm);
		photoView.setLayoutParams(photoParams);
		photoView.enable();

		scoreText = new TextView(this.context);
		LayoutParams scoreParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		scoreParams.gravity = Gravity.CENTER_HORIZONTAL;
		scoreText.setLayoutParams(scoreParams);
		// The size is already converted to pixels, so COMPLEX_UNIT_PX keeps the TextView from
		// scaling it a second time.
		scoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(this.context, 16));
		scoreText.setIncludeFontPadding(false);

		hintText = new TextView(this.context);
		LayoutParams hintParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		hintParams.gravity = Gravity.CENTER_HORIZONTAL;
		hintParams.topMargin = DisplayUtils.dp2px(this.context, 8);
		hintText.setLayoutParams(hintParams);
		hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(this.context, 12));
		hintText.setIncludeFontPadding(false);

		confirmButton = new PrimaryButton(this.context);
		// The button has a fixed height of 44dp and stretches across the width, less 62dp on each
		// side and 18dp above and below.
		LayoutParams buttonParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				DisplayUtils.dp2px(this.context, 44));
		buttonParams.gravity = Gravity.CENTER_HORIZONTAL;
		int hmargin = DisplayUtils.dp2px(this.context, 62);
		int vmargin = DisplayUtils.dp2px(this.context, 18);
		buttonParams.setMargins(hmargin, vmargin, hmargin, vmargin);
		confirmButton.setLayoutParams(buttonParams);

		addView(photoView);
		addView(scoreText);
		addView(hintText);
		addView(confirmButton);
	}

	private void applyStyles() {
		scoreText.setTextColor(Color.parseColor("#FF1C1C"));
		hintText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
	}

	private void setTexts() {
		hintText.setText("若涂错答题卡，点击照片中的选项框可以修改");
		confirmButton.setText("确定");
	}

	private void bindListeners() {
		photoView.setOnSingleTapListener(new PhotoPointListener(this));
		confirmButton.setOnClickListener(new ConfirmClickListener2(this));
	}

	/**
	 * Passing null clears the photo. Score 0 still shows the prefix followed by 0, so the score
	 * line stays visible after a reset.
	 */
	public void reset() {
		photoView.setImageBitmap((Bitmap) null);
		setScore(0);
	}

	/**
	 * A negative score is ignored and leaves the previous text and visibility in place. Zero or
	 * more is shown after the localized prefix, so 85 becomes the prefix followed by "85".
	 */
	private void setScore(int score) {
		if (score >= 0) {
			String prefix = ResourceHelper.getInstance().getString2(R.string.scan_confirm_score_prefix);
			scoreText.setVisibility(View.VISIBLE);
			scoreText.setText(prefix + String.valueOf(score));
		}
	}

	/**
	 * A null result is ignored, so the previous photo and score stay on screen.
	 */
	public void applyResult(DetectResult result) {
		if (result != null) {
			photoView.setImageBitmap(result.bitmapResult);
			setScore(result.getScore());
		}
	}

	public void showResult(DetectResult result) {
		if (result != null) {
			photoView.setImageBitmap(result.bitmapResult);
			setScore(result.getScore());
		}
	}
}
