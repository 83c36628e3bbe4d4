/*
 * Section header row: a small rounded coloured bar followed by a text label on a white background.
 * initViews must run before applyStyle, which styles the bar and text views it creates. setTitle
 * replaces the default text that applyStyle sets.
 */
package com.galvevio.master.module.main.screen.stats;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.component.RoundedDrawable;
import com.galvevio.base.resource.ResourceHelper;

class SectionTitleView extends LinearLayout
{
	private View bar;
	private TextView titleText;

	final ClassRecordView host;

	public SectionTitleView(ClassRecordView classRecordView, Context context)
	{
		super(context);
		host = classRecordView;
		initViews();
		applyStyle();
	}

	private void initViews()
	{
		final Context context = getContext();
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);

		bar = new View(context);
		// The bar is 4dp wide and 14dp tall, inset 15dp from the left edge and 6dp from the text.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResourceHelper.getInstance().dpToPx(4f), ResourceHelper.getInstance().dpToPx(14f));
		lp.leftMargin = ResourceHelper.getInstance().dpToPx(15f);
		lp.rightMargin = ResourceHelper.getInstance().dpToPx(6f);
		bar.setLayoutParams(lp);

		titleText = new TextView(context);
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14f));
		// Weight 1 gives the text the width left over after the bar and its margins.
		lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		titleText.setLayoutParams(lp);

		addView(bar);
		addView(titleText);
	}

	private void applyStyle()
	{
		setBackgroundColor(Color.WHITE);

		RoundedDrawable drawable = new RoundedDrawable(0xff3a9aff);
		// Both corner radii are 3dp.
		drawable.setCornerRadius(ResourceHelper.getInstance().dpToPx(3f), ResourceHelper.getInstance().dpToPx(3f));
		bar.setBackgroundDrawable(drawable);

		titleText.setTextColor(0xff333333);
		// Default text, shown until the holder calls setTitle.
		titleText.setText("个人能力图谱");
	}

	public void setTitle(String title)
	{
		titleText.setText(title);
	}
}
