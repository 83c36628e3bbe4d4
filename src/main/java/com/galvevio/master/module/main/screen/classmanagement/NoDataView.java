/*
 * Builds a white, full-size empty-state screen: a centred icon, a one-line title and a tappable
 * text button stacked vertically. Tapping the button hands off to ExploreClickListener, which
 * reads this view's dispatcher field to send its message. onMeasure gives the view a fixed 400dp
 * height when a parent measures it with no height limit.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class NoDataView extends LinearLayout
{
	/**
	 * Package-private so ExploreClickListener can reach it when the button is tapped.
	 */
	KeyListener dispatcher;

	public NoDataView(Context context, KeyListener dispatcher)
	{
		super(context);
		this.dispatcher = dispatcher;
		// These params are only a default: a parent that adds this view with its own params
		// replaces them.
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setBackgroundColor(0xffffffff);

		setOrientation(LinearLayout.VERTICAL);
		addView(createIconView());
		addView(createTitleView());
		addView(createExploreButton());
	}

	private View createIconView()
	{
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Vertical spacing adds up to 50dp above the icon, 32dp above the title, 16dp above the
		// button and 175dp below it.
		params.topMargin = ResourceHelper.getInstance().dpToPx(50);
		params.gravity = Gravity.CENTER_HORIZONTAL;

		Drawable icon = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_class_nopaper);
		ImageView iconView = new ImageView(getContext());
		iconView.setLayoutParams(params);
		iconView.setImageDrawable(icon);
		return iconView;
	}

	private View createTitleView()
	{
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		params.topMargin = ResourceHelper.getInstance().dpToPx(32);

		TextView titleView = new TextView(getContext());
		titleView.setLayoutParams(params);
		titleView.setSingleLine(true);
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		// Size is in raw pixels because getDimensionPixelSize already converted the dimension.
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large));
		titleView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
		titleView.setGravity(Gravity.CENTER);
		titleView.setText("学生测评数据不足");
		return titleView;
	}

	private View createExploreButton()
	{
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		params.topMargin = ResourceHelper.getInstance().dpToPx(16);
		params.bottomMargin = ResourceHelper.getInstance().dpToPx(175);

		TextView buttonView = new TextView(getContext());
		buttonView.setLayoutParams(params);
		buttonView.setSingleLine(true);
		buttonView.setEllipsize(TextUtils.TruncateAt.END);
		buttonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
		buttonView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_highlight));
		buttonView.setGravity(Gravity.CENTER);
		buttonView.setText(ResourceHelper.getInstance().getString2(R.string.class_no_data_explore_btn));
		buttonView.setOnClickListener(new ExploreClickListener(this));
		return buttonView;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// UNSPECIFIED is what scrolling parents such as ScrollView pass; without a fixed height
		// the view would only wrap its content. A view with no ViewGroup parent is measured as
		// usual.
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED && getParent() instanceof ViewGroup)
		{
			// Other modes (EXACTLY, AT_MOST) pass through unchanged.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(ResourceHelper.getInstance().dpToPx(400), MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
