/*
 * Animator listener that initAnimator attaches to RadarView2's position animator; it keeps the
 * view reference, and its end callback changes no state.
 */
package com.galvevio.master.module.main.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RadarAnimatorListener extends AnimatorListenerAdapter {

    final RadarView2 radarView;

    RadarAnimatorListener(RadarView2 radarView2) {
        radarView = radarView2;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }
}
