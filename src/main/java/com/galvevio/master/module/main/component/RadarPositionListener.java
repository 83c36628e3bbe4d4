/*
 * Passes each int frame of RadarView2's position animator to setCurrentPosition, which clamps it
 * to the dot range and redraws.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

class RadarPositionListener implements ValueAnimator.AnimatorUpdateListener {

    final RadarView2 radarView;

    RadarPositionListener(RadarView2 radarView2) {
        radarView = radarView2;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        radarView.setCurrentPosition((int) animation.getAnimatedValue());
    }
}
