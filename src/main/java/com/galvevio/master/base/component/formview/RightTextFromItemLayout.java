/*
 * A form row with a leading icon and an EditText on the left, then a short vertical line and a
 * fixed-width text label on the right. As in the right-icon variant, the inherited setters forward
 * to Compat methods that return this type for chaining, and build delegates to buildLayout. The
 * label's resource id and colour are stored by setters and read only when buildLayout creates the
 * TextView, so they must be set first. getRightTextView gives access to the label afterwards for
 * later changes.
 */
package com.galvevio.master.base.component.formview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.teacher.R;

public class RightTextFromItemLayout extends FormItemLayout
{
	private int rightTextResId;
	/**
	 * Stays 0 if setRightTextColor is not called before build, which as an ARGB colour is fully
	 * transparent.
	 */
	private int rightTextColor;
	private TextView rightTextView;

	@Override
	public FormItemLayout setIconResource(int iconResId)
	{
		return setIconResourceCompat(iconResId);
	}

	@Override
	public FormItemLayout build()
	{
		return buildLayout();
	}

	@Override
	public FormItemLayout setHint(int hintResId)
	{
		return setHintCompat(hintResId);
	}

	public RightTextFromItemLayout setIconResourceCompat(int iconResId)
	{
		super.setIconResource(iconResId);
		return this;
	}

	public RightTextFromItemLayout setHintCompat(int hintResId)
	{
		super.setHint(hintResId);
		return this;
	}

	public RightTextFromItemLayout setRightTextResId(int rightTextResId)
	{
		this.rightTextResId = rightTextResId;
		return this;
	}

	public RightTextFromItemLayout setRightTextColor(int rightTextColor)
	{
		this.rightTextColor = rightTextColor;
		return this;
	}

	public RightTextFromItemLayout(Context context)
	{
		super(context);
	}

	public RightTextFromItemLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public RightTextFromItemLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}


	private LinearLayout createContainer()
	{
		LinearLayout container = new LinearLayout(context);
		// Zero width with weight one gives the icon and text all the space not taken by the
		// divider and the fixed-width label.
		LayoutParams containerParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
		containerParams.gravity = Gravity.CENTER_VERTICAL;
		containerParams.weight = 1;
		container.setLayoutParams(containerParams);
		container.setOrientation(LinearLayout.HORIZONTAL);
		return container;
	}

	private View createDivider()
	{
		View view = new View(context);
		int lineW = (int) (context.getResources().getDimension(
				R.dimen.form_item_divide_line_width));

		int lineH = (int) (context.getResources().getDimension(
				R.dimen.form_item_divide_line_height));

		// Both sizes come from dimensions in pixels, and the line is centred vertically in the
		// row.
		LayoutParams params = new LayoutParams(lineW, lineH);
		params.gravity = Gravity.CENTER_VERTICAL;
		view.setLayoutParams(params);
		view.setBackgroundColor(context.getResources().getColor(
				R.color.form_item_divide_line_color));
		return view;
	}

	private TextView createRightTextView()
	{
		rightTextView = new TextView(context);
		// A fixed width from one dimension makes the label column line up across rows built the
		// same way.
		int tvW = (int) (context.getResources().getDimension(
				R.dimen.form_item_right_text_width));
		LayoutParams tvParams = new LayoutParams(tvW,
				LayoutParams.WRAP_CONTENT);
		tvParams.gravity = Gravity.CENTER_VERTICAL;
		rightTextView.setLayoutParams(tvParams);
		rightTextView.setGravity(Gravity.CENTER);
		rightTextView.setIncludeFontPadding(false); //设置不在字体上下方留出空白提神,使得设置Padding属性之后文字能居中
		int rightTvPadding = (int) context.getResources().getDimension(R.dimen.form_item_right_tv_padding);
		rightTextView.setPadding(rightTvPadding, rightTvPadding, rightTvPadding, rightTvPadding);
		// The size dimension is already in pixels, so PX avoids scaling it a second time.
		rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.form_item_right_text_size));
		rightTextView.setTextColor(rightTextColor);
		rightTextView.setText(rightTextResId);
		return rightTextView;
	}


	public RightTextFromItemLayout buildLayout()
	{
		LinearLayout container = createContainer();
		container.addView(createIconView());
		container.addView(createEditText());
		addView(container);
		addView(createDivider());
		addView(createRightTextView());
		return this;
	}

	/**
	 * Returns null until buildLayout has run.
	 */
	public TextView getRightTextView()
	{
		return rightTextView;
	}

}
