/*
 * Writes each animated float into the chart's sweepProgress and invalidates it, so every frame
 * redraws the arcs at the new progress.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

class DonutProgressListener implements ValueAnimator.AnimatorUpdateListener {

    final DonutChartView view;

    DonutProgressListener(DonutChartView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.sweepProgress = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
