/*
 * Draws one legend entry: a 10dp color square, a count, and a gray range label, left to right and
 * vertically centered. bind fills all three at once; until it is called, the square has no
 * background color and both texts are empty.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;

class ScoreLegendView extends LinearLayout {

	final ScoreDistributionView owner;

	private View colorSwatch;
	private TextView countText;
	private TextView labelText;

	public ScoreLegendView(ScoreDistributionView owner, Context context) {
		super(context);
		this.owner = owner;
		initViews();
		applyColors();
	}

	private void initViews() {

		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);

		Context context = getContext();

		colorSwatch = new View(context);
		{
			// The square is 10dp on each side, with 25dp of space before it and 6dp between it and
			// the count.
			LayoutParams params = new LayoutParams(
					ResourceHelper.getInstance().dpToPx(10.0F),
					ResourceHelper.getInstance().dpToPx(10.0F)
			);
			params.leftMargin = ResourceHelper.getInstance().dpToPx(25.0F);
			params.rightMargin = ResourceHelper.getInstance().dpToPx(6.0F);
			colorSwatch.setLayoutParams(params);
		}

		countText = new TextView(context);
		{
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			countText.setLayoutParams(params);
			// The count is 14sp and the label 12sp, and both sizes are converted to pixels before
			// they are set.
			countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14.0F));
		}

		labelText = new TextView(context);
		{
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			labelText.setLayoutParams(params);
			labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(12.0F));
		}

		addView(colorSwatch);
		addView(countText);
		addView(labelText);

	}

	private void applyColors() {
		// The count text is dark and the label a lighter gray; neither color changes after
		// construction.
		countText.setTextColor(0xFF333333);
		labelText.setTextColor(0xFF878787);
	}

	public void bind(int color, int count, String s) {
		colorSwatch.setBackgroundColor(color);
		// The count is shown with a fixed suffix appended, so 12 displays as "12" followed by that
		// suffix, while the label string is shown as given.
		countText.setText(count + "人");
		labelText.setText(s);
	}

}
