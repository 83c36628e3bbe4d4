/*
 * RelativeLayout that reports every size change, after the base handling, to at most one listener;
 * a later setOnResizeListener call replaces it and null turns reporting off.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 布局尺寸变化监听
 */
public class ResizeRelativeLayout extends RelativeLayout {

	private OnResizeListener resizeListener;

	public ResizeRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Changes that happen before a listener is set are not replayed.
		if (this.resizeListener != null) {
			this.resizeListener.OnResize(w, h, oldw, oldh);
		}
	}

	public interface OnResizeListener {
		void OnResize(int w, int h, int oldw, int oldh);
	}

	public void setOnResizeListener(OnResizeListener onResizeListener) {
		this.resizeListener = onResizeListener;
	}
}
