/*
 * Shows the banner at the head of the scan result list: a tinted, clickable row with a count
 * message and a right arrow, inset in a frame that shows the theme background. The adapter creates
 * it with the content view as owner and calls setUnlinkedCount on every bind. Only the inner
 * container takes clicks, so a tap on the margin around it does nothing.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class UnlinkedHeaderView extends FrameLayout {

	final ScannerScanningScreenContentView owner;

	private LinearLayout container;
	private TextView countText;
	private ImageView arrowIcon;

	public UnlinkedHeaderView(ScannerScanningScreenContentView view, Context context) {
		super(context);
		this.owner = view;
		initViews();
		applyStyle();
		bindListeners();
	}

	private void initViews() {
		container = new LinearLayout(getContext());
		LayoutParams frameLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Margins of 15dp at the sides and 11dp at top and bottom leave a strip of the theme
		// background around the tinted row.
		frameLayoutParams.rightMargin
				= frameLayoutParams.leftMargin
				= ResourceHelper.getInstance().dpToPx(15);
		frameLayoutParams.bottomMargin
				= frameLayoutParams.topMargin
				= ResourceHelper.getInstance().dpToPx(11);
		container.setLayoutParams(frameLayoutParams);

		countText = new TextView(getContext());
		LinearLayout.LayoutParams textLayoutParams
				= new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
						.WRAP_CONTENT);
		textLayoutParams.gravity = Gravity.CENTER_VERTICAL;
		// Weight 1 lets the text take the free width so the arrow stays at the right edge; a long
		// message is cut to one line with an ellipsis.
		textLayoutParams.weight = 1;
		textLayoutParams.topMargin
				= textLayoutParams.bottomMargin
				= ResourceHelper.getInstance().dpToPx(14.5f);
		textLayoutParams.leftMargin
				= textLayoutParams.rightMargin
				= ResourceHelper.getInstance().dpToPx(15);
		countText.setLayoutParams(textLayoutParams);
		// Without font padding, the 14.5dp vertical margins alone set the row's height around the
		// text.
		countText.setIncludeFontPadding(false);
		countText.setSingleLine();
		countText.setEllipsize(TextUtils.TruncateAt.END);
		countText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				ResourceHelper.getInstance().spToPx(14));

		arrowIcon = new ImageView(getContext());
		LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		arrowParams.gravity = Gravity.CENTER_VERTICAL;
		arrowParams.rightMargin = ResourceHelper.getInstance().dpToPx(15);
		arrowIcon.setLayoutParams(arrowParams);

		container.addView(countText);
		container.addView(arrowIcon);
		addView(container);
	}

	private void applyStyle() {
		setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.theme_bg_color));
		container.setBackgroundColor(Color.parseColor("#E0EFFF"));
		countText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
		arrowIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrow_right_dark));
	}

	private void bindListeners() {
		container.setOnClickListener(new UnlinkedHeaderClickListener(this));
	}

	/**
	 * Only the count varies: 4 gives a message that starts with 4 and ends with the fixed suffix.
	 */
	public void setUnlinkedCount(int count) {
		countText.setText(count + "张答题卡未关联到任何班级，请处理");
	}
}
