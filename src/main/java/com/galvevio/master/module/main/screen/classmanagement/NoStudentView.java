/*
 * Builds a white, full-size empty-state screen: a centred icon and one-line title, then a
 * horizontal row of two hint texts where only the right one is tappable. The tap goes to
 * AddStudentClickListener, which uses this view's dispatcher field to send its message. onMeasure
 * stretches the view to at least its parent's height when measured with no height limit.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class NoStudentView extends LinearLayout
{
	/**
	 * Package-private so AddStudentClickListener can read it on a tap.
	 */
	KeyListener dispatcher;

	public NoStudentView(Context context, KeyListener dispatcher)
	{
		super(context);
		this.dispatcher = dispatcher;
		// Default params only; a parent that adds this view with its own params overrides them.
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setBackgroundColor(0xffffffff);

		setOrientation(LinearLayout.VERTICAL);
		addView(createIconView());
		addView(createTitleView());
		addView(createFooterLayout());
	}

	private View createIconView()
	{
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Spacing: 100dp above the icon, 13.6dp above the title and the same above the hint row.
		params.topMargin = ResourceHelper.getInstance().dpToPx(100);
		params.gravity = Gravity.CENTER_HORIZONTAL;

		Drawable icon = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_no_student);
		ImageView iconView = new ImageView(getContext());
		iconView.setLayoutParams(params);
		iconView.setImageDrawable(icon);
		return iconView;
	}

	private View createTitleView()
	{
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		params.topMargin = ResourceHelper.getInstance().dpToPx(13.6f);

		TextView titleView = new TextView(getContext());
		titleView.setLayoutParams(params);
		titleView.setSingleLine(true);
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large));
		titleView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
		titleView.setGravity(Gravity.CENTER);
		titleView.setText("班级暂无学生");
		return titleView;
	}

	private View createFooterLayout()
	{
		// The row itself is centred as a whole; its two children sit side by side with no gap, so
		// the two texts show as one line.
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		params.topMargin = ResourceHelper.getInstance().dpToPx(13.6f);

		LinearLayout layout = new LinearLayout(getContext());
		layout.setLayoutParams(params);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.addView(createHintLeftView());
		layout.addView(createHintRightView());
		return layout;
	}

	private View createHintLeftView()
	{
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		TextView hintView = new TextView(getContext());
		hintView.setLayoutParams(params);
		hintView.setSingleLine(true);
		hintView.setEllipsize(TextUtils.TruncateAt.END);
		hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
		hintView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_gray));
		hintView.setGravity(Gravity.CENTER);
		hintView.setText("请添加学生加入班级，");
		return hintView;
	}

	/**
	 * Differs from the left hint only in its highlight color and its click listener, which makes
	 * this half the tappable part.
	 */
	private View createHintRightView()
	{
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		TextView hintView = new TextView(getContext());
		hintView.setLayoutParams(params);
		hintView.setSingleLine(true);
		hintView.setEllipsize(TextUtils.TruncateAt.END);
		hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
		hintView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_highlight));
		hintView.setGravity(Gravity.CENTER);
		hintView.setText("如何添加学生？");
		// The listener keeps this view and reads dispatcher at click time, so a dispatcher
		// assigned later is the one used.
		hintView.setOnClickListener(new AddStudentClickListener(this));
		return hintView;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// With an unbounded height the view takes its parent's measured height, or its content
		// height if larger, so the content fills the visible area instead of wrapping.
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED)
		{
			ViewParent parent = getParent();
			if (parent instanceof ViewGroup)
			{
				// The parent's measured height comes from its last finished measure, so on the
				// first pass it can be 0; the content's own height is the lower bound.
				int parentHeight = ((ViewGroup) parent).getMeasuredHeight();
				// This first pass measures the children with the unbounded spec, so
				// getMeasuredHeight below is the content's natural height.
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				// Example: parent 1800px and content 900px give exactly 1800; a parent not yet
				// measured (0) gives 900.
				heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(parentHeight, getMeasuredHeight()), MeasureSpec.EXACTLY);
			}
		}
		// Runs for every mode; in the stretched case it remeasures the children against the
		// EXACTLY height.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
