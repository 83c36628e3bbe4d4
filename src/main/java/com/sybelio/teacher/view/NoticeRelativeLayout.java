/*
 * A RelativeLayout that takes every touch event for itself, so its children never receive any
 * touches.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class NoticeRelativeLayout extends RelativeLayout {
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning true for each event sends the whole gesture to this layout's own onTouchEvent.
		return true;
	}

	public NoticeRelativeLayout(Context context) {
		super(context);
	}

	public NoticeRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoticeRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
