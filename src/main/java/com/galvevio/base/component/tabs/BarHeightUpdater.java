/*
 * Applies each animated integer as the bar holder's height in pixels, so the owner's height
 * animator resizes the frame around the tab bar step by step.
 */
package com.galvevio.base.component.tabs;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

class BarHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
	final BottomTabLayout owner;

	BarHeightUpdater(BottomTabLayout layout) {
		owner = layout;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) owner.barHolder.getLayoutParams();
		layoutParams.height = (Integer) animation.getAnimatedValue();
		owner.barHolder.setLayoutParams(layoutParams);
	}
}
