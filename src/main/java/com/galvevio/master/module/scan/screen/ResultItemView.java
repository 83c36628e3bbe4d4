/*
 * Renders one answer sheet in the scan result list as an optional group title line, a
 * ResultItemTitleBar and a 1px divider, stacked vertically. The adapter calls bindItem on every
 * bind. bindItem stores the sheet in the item field, which ResultItemClickListener later sends on,
 * and picks the right label's colour from the owning content view's read-only flag. Only that
 * right label takes taps.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.repository.model.AnswerSheet;
import com.galvevio.teacher.R;

class ResultItemView extends LinearLayout {

	final ScannerScanningScreenContentView owner;

	private TextView titleText;
	private ResultItemTitleBar headerBar;
	private View divider;

	AnswerSheet item;

	public ResultItemView(ScannerScanningScreenContentView view, Context context) {
		super(context);
		this.owner = view;
		initViews();
		applyStyle();
		bindListeners();
	}

	private void initViews() {
		setOrientation(VERTICAL);
		setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		titleText = new TextView(getContext());
		LayoutParams textLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		titleText.setLayoutParams(textLayoutParams);
		titleText.setSingleLine();
		titleText.setEllipsize(TextUtils.TruncateAt.END);
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				ResourceHelper.getInstance().spToPx(14));
		// Stays hidden until bindItem marks this row as the first of a group.
		titleText.setVisibility(GONE);
		titleText.setPadding(ResourceHelper.getInstance().dpToPx(15),
				ResourceHelper.getInstance().dpToPx(12),
				ResourceHelper.getInstance().dpToPx(15),
				ResourceHelper.getInstance().dpToPx(12));

		headerBar = new ResultItemTitleBar(this, getContext());

		divider = new View(getContext());
		LayoutParams dividerParams = new LayoutParams(LayoutParams
				.MATCH_PARENT, 1);
		divider.setLayoutParams(dividerParams);

		addView(titleText);
		addView(headerBar);
		addView(divider);
	}

	private void applyStyle() {
		titleText.setText("扫描成功");
		divider.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.divide_line_color));
	}

	private void bindListeners() {
		headerBar.getRightText().setOnClickListener(new ResultItemClickListener(this));
	}

	/**
	 * unlinkedSheet is true for the first sheet of a timestamp group, and then the title shows the
	 * barcode and the count: barcode 1001 with count 3 gives "1001 (3张)". Every other row hides
	 * the title, so a recycled view never keeps an old one.
	 */
	public void bindItem(AnswerSheet answerSheet, boolean unlinkedSheet, int count) {
		this.item = answerSheet;
		if(unlinkedSheet) {
			titleText.setText(answerSheet.getBarcode() + " (" + count + "张)");
			titleText.setVisibility(VISIBLE);
		} else {
			titleText.setVisibility(GONE);
		}
		headerBar.getLeftText().setText(item.getExamName());
		headerBar.getCenterText().setText(item.getAnswerCount() + "分");
		if(owner.readOnly) {
			headerBar.getRightText().setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
		} else {
			headerBar.getRightText().setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
		}
	}
}
