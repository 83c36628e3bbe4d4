/*
 * Builds a full-width, white, clickable row in the scan result container, with a single-line title
 * on the left and a right-arrow icon at the end. The constructor runs layout, style, text and
 * listener setup in that order, and styling must come after initViews because it writes to the
 * views created there. A click anywhere on the row goes to CreateClassClickListener, which uses
 * the owner field to reach the container's callback.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class CreateClassView extends LinearLayout {
	final ScanResultContainerView owner;

	private TextView titleText;
	private ImageView arrowIcon;

	public CreateClassView(ScanResultContainerView view, Context context) {
		super(context);
		this.owner = view;
		initViews();
		applyStyle();
		setTitleText();
		bindListeners();
	}

	private void initViews() {
		// Zero width with weight 1 lets the title take all the space the arrow leaves, so a long
		// title ends in an ellipsis instead of pushing the icon off the row.
		LayoutParams titleLayoutParams = new LayoutParams(0,
				LayoutParams.WRAP_CONTENT);
		titleLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		titleLayoutParams.weight = 1;

		titleText = new TextView(getContext());
		titleText.setLayoutParams(titleLayoutParams);
		titleText.setSingleLine(true);
		titleText.setEllipsize(TextUtils.TruncateAt.END);
		titleText.setGravity(Gravity.CENTER_VERTICAL);
		titleText.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(5.5f));

		LayoutParams iconLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		arrowIcon = new ImageView(getContext());
		arrowIcon.setLayoutParams(iconLayoutParams);

		// The row is padded 15dp at the sides and 25.5dp above and below, converted to pixels.
		int paddingH = ResourceHelper.getInstance().dpToPx(15f);
		int paddingV = ResourceHelper.getInstance().dpToPx(25.5f);
		setPadding(paddingH, paddingV, paddingH, paddingV);

		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		setOrientation(HORIZONTAL);
		addView(titleText);
		addView(arrowIcon);
	}

	private void applyStyle() {
		setBackgroundColor(Color.WHITE);
		titleText.setTextSize(16);
		titleText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
		Drawable arrow = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrow_right);
		arrowIcon.setImageDrawable(arrow);
	}

	private void setTitleText() {
		titleText.setText("创建班级");
	}

	private void bindListeners() {
		setOnClickListener(new CreateClassClickListener(this));
	}
}
