/*
 * Animator listener that copies each animated float into the progress view's controlRatio and
 * invalidates it, so the fill's top curve is redrawn.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final CircularProgressView view;

    PulseUpdateListener(CircularProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.controlRatio = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
