/*
 * Interpolator that reverses time, mapping input 0 to 1 and 1 to 0, so an animator using it plays
 * its values backwards.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Interpolator;

class InverseInterpolator implements Interpolator{
    final CirclePagerIndicator indicator;

    InverseInterpolator(CirclePagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public float getInterpolation(float input) {
        return Math.abs(1.0f - input);
    }
}
