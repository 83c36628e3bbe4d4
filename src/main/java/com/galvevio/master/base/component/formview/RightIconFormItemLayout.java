/*
 * A form row with a read-only text field and a second icon at its right end. The inherited setters
 * forward to Compat variants that return this subclass type, so chained calls can still reach
 * setRightIconResId, and build is redirected to buildLayout. buildLayout wraps the leading icon
 * and the non-focusable EditText in a weighted container, so the right icon keeps its natural
 * width at the end of the row.
 */
package com.galvevio.master.base.component.formview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvevio.teacher.R;

public class RightIconFormItemLayout extends FormItemLayout
{
	private int rightIconResId;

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

	public RightIconFormItemLayout setIconResourceCompat(int iconResId)
	{
		super.setIconResource(iconResId);
		return this;
	}

	public RightIconFormItemLayout setHintCompat(int hintResId)
	{
		super.setHint(hintResId);
		return this;
	}


	public RightIconFormItemLayout setRightIconResId(int rightIconResId)
	{
		this.rightIconResId = rightIconResId;
		return this;
	}

	public RightIconFormItemLayout(Context context)
	{
		super(context);
	}

	public RightIconFormItemLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public RightIconFormItemLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected EditText createEditText()
	{
		EditText editText = super.createEditText();
		// Turning off both focus modes keeps the text from being edited or opening the keyboard on
		// touch, while the field still shows its text and hint.
		setEditable(false, editText);

		return editText;
	}

	/**
	 * 设置是否可编辑
	 */
	private void setEditable(boolean isEditable, EditText editText)
	{
		if (isEditable)
		{
			editText.setFocusable(true);
			editText.setFocusableInTouchMode(true);
		}
		else
		{
			editText.setFocusable(false);
			editText.setFocusableInTouchMode(false);
		}
	}


	private LinearLayout createContainer()
	{
		LinearLayout container = new LinearLayout(context);
		// Zero width with weight one makes the container take all the space left after the right
		// icon.
		LayoutParams containerParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
		containerParams.gravity = Gravity.CENTER_VERTICAL;
		containerParams.weight = 1;
		container.setLayoutParams(containerParams);
		container.setOrientation(LinearLayout.HORIZONTAL);
		return container;
	}

	private ImageView createRightIcon()
	{
		ImageView rightIcon = new ImageView(context);
		LayoutParams rightIconParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		rightIconParams.gravity = Gravity.CENTER_VERTICAL;
		rightIconParams.setMargins(
				(int) context.getResources().getDimension(R.dimen.form_item_right_icon_left_margin),
				0,
				(int) context.getResources().getDimension(R.dimen.form_item_right_icon_right_margin),
				0);
		rightIcon.setLayoutParams(rightIconParams);
		// rightIconResId is read here, at creation, so setRightIconResId must be called before
		// build.
		rightIcon.setImageResource(rightIconResId);
		return rightIcon;
	}


	public RightIconFormItemLayout buildLayout()
	{
		LinearLayout container = createContainer();
		container.addView(createIconView());
		container.addView(createEditText());
		addView(container);
		addView(createRightIcon());
		return this;
	}

	/**
	 * The non-focusable EditText still receives clicks, so the listener is attached to it too, and
	 * taps on the text run the same action; the view passed on is then the EditText, not the row.
	 * getEditText is dereferenced here, so this must be called after build.
	 */
	@Override
	public void setOnClickListener(final OnClickListener l)
	{
		super.setOnClickListener(l);
		getEditText().setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (l != null)
				{
					l.onClick(v);
				}
			}
		});
	}
}
