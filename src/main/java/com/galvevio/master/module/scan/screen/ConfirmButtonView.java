/*
 * Wraps one primary button with a fixed confirm label in a frame and gives its clicks to a click
 * listener built with this view; an ActionCallback passed to setListener is kept in the
 * package-visible listener field.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.widget.FrameLayout;

import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.module.main.component.PrimaryButton;

public class ConfirmButtonView extends FrameLayout {

	private PrimaryButton confirmButton;

	ActionCallback listener;

	public ConfirmButtonView(Context context) {
		super(context);
		initViews();
		applyText();
		bindListeners();
	}

	private void initViews() {
		this.confirmButton = new PrimaryButton(getContext());
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				DisplayUtils.dp2px(getContext(), 44));
		// The button fills the width minus 62dp on each side and is 44dp tall, with 20dp above and
		// below; dp2px converts each value to pixels for this context.
		int marginLeftRight = DisplayUtils.dp2px(getContext(), 62);
		int marginTopBottom = DisplayUtils.dp2px(getContext(), 20);
		params.setMargins(marginLeftRight, marginTopBottom,
				marginLeftRight, marginTopBottom);
		confirmButton.setLayoutParams(params);
		addView(confirmButton);
	}

	private void applyText() {
		confirmButton.setText("确定");
	}

	private void bindListeners() {
		confirmButton.setOnClickListener(new RetryClickListener(this));
	}

	public void setListener(ActionCallback listener) {
		this.listener = listener;
	}
}
