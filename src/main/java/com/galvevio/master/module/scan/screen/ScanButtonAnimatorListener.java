/*
 * Ties the loading icon's visibility to the spin animation: the icon is shown when the spin starts
 * and hidden when it ends. Because the spin repeats forever, the end callback only comes when
 * stopSpin cancels it.
 */
package com.galvevio.master.module.scan.screen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ScanButtonAnimatorListener extends AnimatorListenerAdapter {

	final ScanButtonView owner;

	ScanButtonAnimatorListener(ScanButtonView view) {
		this.owner = view;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		super.onAnimationStart(animation);
		owner.loadingIcon.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		owner.loadingIcon.setVisibility(View.GONE);
	}
}
