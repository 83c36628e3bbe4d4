/*
 * Builds a vertical layout of a zoomable photo, a score line, a hint and a confirm button, and
 * fills the photo and the score from a DetectResult. A tap on the photo goes through
 * PhotoTouchListener to the controller as key 214 with grid coordinates, and the button is wired
 * to ScanCheckConfirmListener. The controller is the page that creates this view, so both paths
 * report back to that page.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.component.PhotoView;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.teacher.R;

/**
 * Shows the scanned answer sheet with its score and a button to record it.
 */
public class ScanCheckView extends LinearLayout {

    /**
     * Package-visible so that the listeners built in bindListeners can send keys through it.
     */
    KeyListener controller;

    private PhotoView photoView;
    private TextView scoreText;
    private TextView hintText;
    private PrimaryButton confirmButton;
	private Context context;

    public ScanCheckView(Context context, KeyListener controller) {
		super(context);

		this.controller = controller;
		this.context = context;

		// initViews must run first, because the three calls after it use the views it creates.
		initViews();
		applyColors();
		setHints();
		bindListeners();
	}

	private void initViews() {
		Context ctx = getContext();
		setOrientation(VERTICAL);

		photoView = new PhotoView(ctx);

		// Zero height with weight 1 lets the photo take whatever height the two text lines and the
		// 44dp button leave, less its 20dp margins on each side.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
		params.weight = 1;
		int marginDp = DisplayUtils.dp2px(context, 20);
		params.setMargins(marginDp, marginDp, marginDp, marginDp);
		photoView.setLayoutParams(params);
		photoView.enable();
		
		scoreText = new TextView(context);

		LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textParams.gravity = Gravity.CENTER_HORIZONTAL;
		scoreText.setLayoutParams(textParams);
		// sp2px already returns pixels, so the size is set in COMPLEX_UNIT_PX and is not scaled a
		// second time.
		scoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 16));
		scoreText.setIncludeFontPadding(false);

		hintText = new TextView(context);

		LinearLayout.LayoutParams textParams0 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textParams0.gravity = Gravity.CENTER_HORIZONTAL;
		textParams0.topMargin = DisplayUtils.dp2px(context, 8);
		hintText.setLayoutParams(textParams0);
		hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 12));
		hintText.setIncludeFontPadding(false);

		confirmButton = new PrimaryButton(context);

		// The button is 44dp tall, with a 62dp side margin that narrows it and an 18dp gap above
		// and below.
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 44));
		buttonParams.gravity = Gravity.CENTER_HORIZONTAL;
		int marginHDp = DisplayUtils.dp2px(context, 62);
		int marginVDp = DisplayUtils.dp2px(context, 18);
		buttonParams.setMargins(marginHDp, marginVDp, marginHDp, marginVDp);
		confirmButton.setLayoutParams(buttonParams);

		// Children are added in order from top to bottom: photo, score, hint, button.
		addView(photoView);
		addView(scoreText);
		addView(hintText);
		addView(confirmButton);
	}

	private void applyColors() {
		scoreText.setTextColor(Color.parseColor("#FF1C1C"));
		hintText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
	}

	private void setHints() {
		hintText.setText("若涂错答题卡，点击照片中的选项框可以修改");
		confirmButton.setText("录入");
	}

	private void bindListeners() {
		photoView.setOnSingleTapListener(new PhotoTouchListener(this));
		confirmButton.setOnClickListener(new ScanCheckConfirmListener(this));
	}

	private void setScore(int score) {
		// A negative score is skipped, so the score text keeps whatever an earlier call set, which
		// is empty on first use.
		if (score>=0) {
			String scorePrefix = ResourceHelper.getInstance().getString2(R.string.scan_confirm_score_prefix);

			scoreText.setVisibility(View.VISIBLE);
			// For example, a score of 85 shows the prefix string followed by "85".
			scoreText.setText(scorePrefix + String.valueOf(score));
		}
	}

	public void showDetectResult(DetectResult detectResult) {
		// The bitmap is replaced first, then the score text is set from the same result.
		photoView.setImageBitmap(detectResult.bitmapResult);
		setScore(detectResult.getScore());
	}

	public void updateDetectResult(DetectResult detectResult) {
		// Does the same steps as showDetectResult, for a result that has changed.
		photoView.setImageBitmap(detectResult.bitmapResult);
		setScore(detectResult.getScore());
	}

}
