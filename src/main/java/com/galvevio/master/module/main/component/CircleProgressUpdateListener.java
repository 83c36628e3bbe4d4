/*
 * Copies each animated float into the progress view's progressScale and invalidates the view, so
 * every frame redraws the arc at the new scale.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

class CircleProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CircleProgressView view;

    CircleProgressUpdateListener(CircleProgressView progressView) {
        view = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.progressScale = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
