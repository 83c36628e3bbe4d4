/*
 * Lays out the 48dp-high white header of one result row as three text cells in a horizontal line.
 * The owning ResultItemView fills the left cell with the exam name and the centre cell with the
 * answer count. It also recolours and wires up the right cell through the getters, so this class
 * only builds and styles the cells and sets the right cell's fixed label.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class ResultItemTitleBar extends LinearLayout {

	final ResultItemView owner;

	private TextView leftText;
	private TextView centerText;
	private TextView rightText;

	public ResultItemTitleBar(ResultItemView view, Context context) {
		super(context);
		this.owner = view;
		initViews();
		applyStyle();
	}

	private void initViews() {
		setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(48)));

		leftText = new TextView(getContext());
		// The left and right cells have zero width and weight 1, so they split the space left by
		// the centre cell equally, which keeps the centre cell in the middle of the bar whatever
		// the side texts are.
		LayoutParams leftParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
		leftParams.weight = 1;
		leftParams.gravity = Gravity.CENTER_VERTICAL;
		leftText.setLayoutParams(leftParams);
		leftText.setGravity(Gravity.LEFT);
		// spToPx already returns pixels, so COMPLEX_UNIT_PX stops the TextView from scaling the
		// size a second time.
		leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				ResourceHelper.getInstance().spToPx(14));
		leftText.setPadding(ResourceHelper.getInstance().dpToPx(15), 0, 0, 0);

		centerText = new TextView(getContext());
		LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// Weight 0 keeps the centre cell at the width of its own text.
		centerParams.weight = 0;
		centerParams.gravity = Gravity.CENTER_VERTICAL;
		centerText.setLayoutParams(centerParams);
		centerText.setGravity(Gravity.CENTER);
		centerText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				ResourceHelper.getInstance().spToPx(14));

		rightText = new TextView(getContext());
		LayoutParams rightParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
		rightParams.weight = 1;
		rightParams.gravity = Gravity.CENTER_VERTICAL;
		rightText.setLayoutParams(rightParams);
		rightText.setGravity(Gravity.RIGHT);
		rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				ResourceHelper.getInstance().spToPx(14));
		rightText.setPadding(0, 0, ResourceHelper.getInstance().dpToPx(15), 0);

		addView(leftText);
		addView(centerText);
		addView(rightText);
	}

	private void applyStyle() {
		this.setBackgroundColor(Color.WHITE);
		leftText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
		centerText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
		rightText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
		rightText.setText("核对答题卡");
	}

	public TextView getLeftText() {
		return leftText;
	}

	public TextView getCenterText() {
		return centerText;
	}

	public TextView getRightText() {
		return rightText;
	}
}
