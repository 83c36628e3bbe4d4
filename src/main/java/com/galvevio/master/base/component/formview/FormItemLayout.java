/*
 * A horizontal form row made of a leading icon and a borderless EditText, put together in builder
 * style. Callers store the icon and hint resource ids through the setters and then call build.
 * build creates both children from those stored ids and adds them in that order, so setters called
 * after build do not change the views already shown. Subclasses reuse createIconView and
 * createEditText to arrange the same pieces in other ways.
 */
package com.galvevio.master.base.component.formview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvevio.teacher.R;

public class FormItemLayout extends LinearLayout
{
	protected Context context;

	private int iconResId;
	private int hintResId;


	private EditText editText;

	public FormItemLayout(Context context)
	{
		super(context);
		init(context);
	}

	public FormItemLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public FormItemLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context)
	{
		this.context = context;
		setOrientation(LinearLayout.HORIZONTAL);
		// getDimension returns pixels, and the row uses this value as its minimum height so it
		// does not shrink below it when the children are shorter.
		final int itemH = (int) (getResources().getDimension(R.dimen.form_item_height));
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);
		setMinimumHeight(itemH);
	}

	/**
	 * Returns null until createEditText has run, which happens during build.
	 */
	public EditText getEditText()
	{
		return editText;
	}

	public FormItemLayout setIconResource(int iconResId)
	{
		this.iconResId = iconResId;
		return this;
	}

	public FormItemLayout setHint(int hintResId)
	{
		this.hintResId = hintResId;
		return this;
	}


	public FormItemLayout build()
	{
		addView(createIconView());
		addView(createEditText());
		return this;
	}

	protected ImageView createIconView()
	{
		ImageView view = new ImageView(context);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.setMargins((int) context.getResources().getDimension(
				R.dimen.form_item_icon_left_margin), 0, 0, 0);
		params.gravity = Gravity.CENTER_VERTICAL;
		view.setLayoutParams(params);
		view.setImageResource(iconResId);
		return view;
	}

	protected EditText createEditText()
	{
		editText = new EditText(context);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		params.setMargins(
				(int) context.getResources().getDimension(R.dimen.form_item_text_left_margin), 0, 0,
				0);
		params.gravity = Gravity.CENTER_VERTICAL;
		editText.setLayoutParams(params);
		editText.setHint(hintResId);

		// The left margin above already spaces the text from the icon, so the left padding is zero
		// and the other three sides share one padding value.
		int textPadding = (int) context.getResources().getDimension(R.dimen.form_item_text_padding);
		editText.setPadding(0, textPadding, textPadding, textPadding);
		editText.setHintTextColor(context.getResources().getColor(R.color.common_edit_hint_text_color));
		editText.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
		float textPx = context.getResources().getDimension(R.dimen.form_item_text_size);

		// The dimension is already in pixels, so the unit is PX to keep it from being scaled a
		// second time.
		editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPx);
		// Clearing the background removes the default EditText underline, so the field blends into
		// the row.
		editText.setBackgroundDrawable(null);
		return editText;
	}
}
