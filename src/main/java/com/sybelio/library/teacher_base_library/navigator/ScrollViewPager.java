/*
 * ViewPager that never asks its children whether they can scroll horizontally.
 */
package com.sybelio.library.teacher_base_library.navigator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager {

	public ScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollViewPager(Context context) {
		super(context);
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		 // ViewPager does not intercept a drag when a child under the touch can scroll; returning
		 // false makes the pager take every horizontal swipe itself.
		 return false;
	}
}
