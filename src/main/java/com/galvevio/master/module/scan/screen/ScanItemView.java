/*
 * Renders one scanned record as a list row: a title, a score column, and a right-aligned status
 * icon with a label. Above the row is an optional strip that shows either a status line or a
 * tappable retry banner. bindRecord picks the title from the record, then switches on the record's
 * status to one of four show methods. Each of these sets the score, label, icon and spinner, and
 * the isTheme2 flag decides whether the strip is shown at all. Clicks on the row and on the banner
 * go to the ScanItemListener set through setListener.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.service.storage.a.Question;
import com.galvevio.teacher.R;

public class ScanItemView extends LinearLayout {

	/**
	 * The record last passed to bindRecord. ItemClickListener reads its status, so it must be
	 * current when a click arrives.
	 */
	Question record;

	/**
	 * May be null, and both click listeners check for that before calling it.
	 */
	ScanItemListener listener;

	private LinearLayout rowLayout;

	private TextView titleText;
	private TextView scoreText;
	private FrameLayout arrowContainer;

	private LinearLayout statusContainer;
	private ImageView statusIcon;
	private TextView statusLabel;

	/**
	 * Stacks scoreContainer and statusText over each other. In theme 2 the show methods make
	 * exactly one of them visible.
	 */
	private FrameLayout contentFrame;
	private TextView statusText;

	private LinearLayout scoreContainer;
	private ImageView refreshIcon;
	private TextView errorText;

	/**
	 * Created by the first startSpinner call and reused after that. It stays null until a record
	 * is shown as recording.
	 */
	private Animation spinAnimation;


	public ScanItemView(Context context) {
		super(context);
		// initViews must run first, because the three calls after it use the views it creates.
		initViews();
		applyColors();
		setDefaultText();
		bindListeners();
	}

	private void initViews() {
		Context ctx = getContext();
		
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setOrientation(LinearLayout.VERTICAL);
		
		contentFrame = new FrameLayout(getContext());
		
		LinearLayout.LayoutParams frameParams=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		contentFrame.setLayoutParams(frameParams);
		
		scoreContainer = new LinearLayout(ctx);
		
		FrameLayout.LayoutParams scParams=new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		scParams.gravity = Gravity.CENTER_VERTICAL;
		scoreContainer.setLayoutParams(scParams);
		// Hidden until a failed record is bound in theme 2.
		scoreContainer.setVisibility(View.GONE);
		
		refreshIcon = new ImageView(ctx);
		
		LayoutParams riParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		riParams.gravity = Gravity.CENTER_VERTICAL;
		riParams.leftMargin=DisplayUtils.dp2px(ctx,16);
		refreshIcon.setLayoutParams(riParams);
		
		int pad = DisplayUtils.dp2px(ctx, 15);
		errorText = new TextView(ctx);
		
		LayoutParams etParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		etParams.gravity = Gravity.CENTER_VERTICAL;
		etParams.leftMargin=DisplayUtils.dp2px(ctx,3);
        errorText.setLayoutParams(etParams);
		errorText.setIncludeFontPadding(false);
		errorText.setGravity(Gravity.CENTER_VERTICAL);
		errorText.setTextSize(TypedValue.COMPLEX_UNIT_PX,DisplayUtils.sp2px(ctx,12));
		// Padding is set only on the top, right and bottom, because the 3dp margin provides the
		// gap after the refresh icon.
		errorText.setPadding(0,pad,pad,pad);
		
		
		statusText = new TextView(ctx);
		
		LayoutParams siParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		statusText.setLayoutParams(siParams);
		statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX,DisplayUtils.sp2px(ctx,12));
		statusText.setPadding(pad,pad,pad,pad);
		statusText.setIncludeFontPadding(false);
		// Hidden until a show method makes it visible in theme 2.
		statusText.setVisibility(View.GONE);
		
		rowLayout = new LinearLayout(ctx);
		
		// The row is a fixed 48dp tall. Its three children each have zero width and weight 1, so
		// the title, score and status split the width into equal thirds.
		LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(ctx, 48));
		rowLayout.setLayoutParams(rowParams);
		
		pad = DisplayUtils.dp2px(ctx, 15);
		int tSize = DisplayUtils.sp2px(ctx, 14);
		
		titleText = new TextView(ctx);
		
		LayoutParams titleParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
		titleParams.weight = 1;
		titleParams.gravity = Gravity.CENTER_VERTICAL;
		titleText.setLayoutParams(titleParams);
		titleText.setGravity(Gravity.LEFT);
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,tSize);
		titleText.setPadding(pad,0,0,0);
		
		scoreText = new TextView(ctx);
		

		LayoutParams scoreParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
		scoreParams.weight = 1;
		scoreParams.gravity = Gravity.CENTER_VERTICAL;
		scoreText.setLayoutParams(scoreParams);
		scoreText.setGravity(Gravity.CENTER);
		scoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX,tSize);
		
		
		
		arrowContainer = new FrameLayout(ctx);
		LayoutParams acParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
		acParams.weight = 1;
		acParams.gravity = Gravity.CENTER_VERTICAL;
		arrowContainer.setLayoutParams(acParams);


		statusContainer = new LinearLayout(getContext());
		
		FrameLayout.LayoutParams statusContainerParams=new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Right gravity pushes the icon and label to the trailing edge of the last third.
		statusContainerParams.gravity = Gravity.RIGHT;
		statusContainer.setLayoutParams(statusContainerParams);
		
		statusIcon = new ImageView(getContext());
		
		
		LayoutParams statusIconParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		statusIconParams.gravity = Gravity.CENTER_VERTICAL;
		statusIcon.setLayoutParams(statusIconParams);
		
		statusLabel = new TextView(ctx);
		LayoutParams statusLabelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		statusLabelParams.gravity = Gravity.CENTER_VERTICAL;
		statusLabel.setLayoutParams(statusLabelParams);
		statusLabel.setIncludeFontPadding(false);
		statusLabel.setGravity(Gravity.CENTER_VERTICAL);
		statusLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,tSize);
		statusLabel.setPadding(DisplayUtils.dp2px(getContext(), 4), 0, pad, 0);


		// contentFrame holds the banner (refresh icon plus error text) and statusText.
		// arrowContainer holds the status icon and label. contentFrame is added before rowLayout,
		// so the strip sits above the row.
		scoreContainer.addView(refreshIcon);
		scoreContainer.addView(errorText);
		contentFrame.addView(scoreContainer);
		contentFrame.addView(statusText);
		statusContainer.addView(statusIcon);
		statusContainer.addView(statusLabel);
		arrowContainer.addView(statusContainer);
		rowLayout.addView(titleText);
		rowLayout.addView(scoreText);
		rowLayout.addView(arrowContainer);
		addView(contentFrame);
		addView(rowLayout);
	}

	private void applyColors() {
		StateListDrawable sd = new StateListDrawable();
		// The pressed-and-enabled entry must come before the empty state set. StateListDrawable
		// uses the first entry that matches, and an empty set matches every state, so swapping the
		// two would lose the pressed colour.
		sd.addState(new int[] { android.R.attr.state_pressed,
				android.R.attr.state_enabled }, new ColorDrawable(0xFFE3EDED));
		sd.addState(new int[] {}, new ColorDrawable(0xFFFFFFFF));
		rowLayout.setBackgroundDrawable(sd);

		statusText.setTextColor(ResourceHelper.getInstance().getColor2(
				R.color.textColorPrimaryDark));

		titleText.setTextColor(ResourceHelper.getInstance().getColor2(
				R.color.textColorPrimaryDark));

		scoreText.setTextColor(ResourceHelper.getInstance().getColor2(
				R.color.textColorPrimaryDark));

		statusLabel.setTextColor(ResourceHelper.getInstance().getColor2(
				R.color.textColorPrimary));
		
		scoreContainer.setBackgroundColor(Color.parseColor("#FF8999"));

		refreshIcon.setImageDrawable(ResourceHelper.getInstance()
				.getDrawable2(R.drawable.ic_refresh));


		errorText.setTextColor(ResourceHelper.getInstance().getColor2(
				R.color.textColorPrimaryDark));
		
		// The banner text is fixed here, and bindRecord never changes it.
		errorText.setText("由于网络问题，部分数据录入失败，点击可重试");
	}

	private void setDefaultText() {
		statusText.setText("未录入");
	}

	private void bindListeners() {
		// A row click retries one record, and only when that record has failed. A banner click
		// asks the listener to retry all records.
		rowLayout.setOnClickListener(new ItemClickListener(this));
		scoreContainer.setOnClickListener(new ScoreClickListener(this));
	}

	private void startSpinner() {
		if (spinAnimation == null) {
			// Rotates once every 500 ms about the icon's centre, at a linear rate and repeating
			// forever, so it reads as a continuous spin. fillAfter keeps the last frame if the
			// animation ever ends.
			spinAnimation = new RotateAnimation(0, 360,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			spinAnimation.setInterpolator(new LinearInterpolator());
			spinAnimation.setDuration(500);
			spinAnimation.setRepeatCount(Animation.INFINITE);
			spinAnimation.setFillAfter(true);
		}
		statusIcon.startAnimation(spinAnimation);
	}

	private void stopSpinner() {
		// If the spinner was never started, there is nothing to clear.
		if (spinAnimation != null) {
			statusIcon.clearAnimation();
		}
	}

	// status: 1 failed, 2 recording, 3 recorded, 4 not recorded
	public void bindRecord(Question record,boolean isTheme2) {
		// The record is stored before the null check. Binding null therefore leaves every view
		// showing the previous record.
		this.record = record;
		if (this.record != null) {
			// The answer key is used as the title, and the stem is used only when the key is null
			// or empty.
			if(TextUtils.isEmpty(record.getAnswerKey())){
				titleText.setText(record.getStem());
			}else{
				titleText.setText(record.getAnswerKey());
			}
			// A status outside 1–4 matches no branch, so the row keeps whatever the last bind left
			// in it. Each branch sets the score text, the label, the icon's visibility and the
			// spinner state, because RecyclerView reuses item views for other records.
			if (record.getStatus()==1) {
				showFailedState(record,isTheme2);
			} else if (record.getStatus()==2) {
				showRecordingState(record,isTheme2);
			} else if (record.getStatus()==3) {
				showRecordedState(record,isTheme2);
			}else if(record.getStatus()==4){
				setNoRecord(isTheme2);
			}
		}
	}

	private void showFailedState(Question record,boolean isTheme2) {
        // Theme 2 shows the strip with the retry banner in place of statusText, and other themes
        // hide the whole strip.
        if(isTheme2){
			contentFrame.setVisibility(View.VISIBLE);
			statusText.setVisibility(View.GONE);
			scoreContainer.setVisibility(View.VISIBLE);
		}else{
			contentFrame.setVisibility(View.GONE);
		}
		// For example, if getDifficulty returns 5, the score column shows "5分".
		scoreText.setText(record.getDifficulty() + "分");
		statusLabel.setText("录入失败");
		// The spinner is stopped first because the icon may still be rotating from an earlier
		// recording state, and the warning icon should stay still.
		stopSpinner();
		statusIcon.setVisibility(View.VISIBLE);
		statusIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(
				R.drawable.ic_warn));
	}

	private void showRecordingState(Question record,boolean isTheme2) {
        if(isTheme2){
			contentFrame.setVisibility(View.VISIBLE);
			scoreContainer.setVisibility(View.GONE);
			statusText.setVisibility(View.VISIBLE);
			statusText.setText("录入中");
		}else{
			contentFrame.setVisibility(View.GONE);
		}
		scoreText.setText(record.getDifficulty() + "分");
		statusLabel.setText("录入中");
		statusIcon.setVisibility(View.VISIBLE);
		statusIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(
				R.drawable.ic_recording));
		// Started after the drawable is set, so the icon that rotates is ic_recording. Later calls
		// reuse the same animation object.
		startSpinner();
	}

	private void showRecordedState(Question record,boolean isTheme2) {
        if(isTheme2){
			contentFrame.setVisibility(View.VISIBLE);
			scoreContainer.setVisibility(View.GONE);
			statusText.setVisibility(View.VISIBLE);
			statusText.setText("已录入");
		}else{
			contentFrame.setVisibility(View.GONE);
		}
		scoreText.setText(record.getDifficulty()+ "分");
		statusLabel.setText("已录入");
		stopSpinner();
		// The icon is hidden, not replaced. showFailedState and showRecordingState make it visible
		// again.
		statusIcon.setVisibility(View.GONE);
	}

	private void setNoRecord(boolean isTheme2) {
        if(isTheme2){
			contentFrame.setVisibility(View.VISIBLE);
			scoreContainer.setVisibility(View.GONE);
			statusText.setVisibility(View.VISIBLE);
			statusText.setText("未录入");
		}else{
			contentFrame.setVisibility(View.GONE);
		}
		// A record that was not recorded shows no score.
		scoreText.setText("");
		statusLabel.setText("未录入");
		stopSpinner();
		statusIcon.setVisibility(View.GONE);
	}

	public void setListener(ScanItemListener listener) {
		// Replaces any earlier listener, and null turns click callbacks off.
		this.listener = listener;
	}
}
