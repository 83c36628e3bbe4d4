/*
 * Writes each animated float into the radar view's scale field and invalidates it, so every frame
 * redraws with the new scale.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

class RadarProgressListener implements ValueAnimator.AnimatorUpdateListener {

    final RadarView radarView;

    RadarProgressListener(RadarView radarView2) {
        radarView = radarView2;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        radarView.scale = (float) animation.getAnimatedValue();
        radarView.invalidate();
    }
}
