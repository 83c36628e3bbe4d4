/*
 * Animator listener that calls dismiss on its BackToTopTipView when an animation ends, so
 * dismissal waits until the animation has finished.
 */
package com.galvevio.master.module.main.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * only for backToTopTipView
 */
class AnimationEndForwarder extends AnimatorListenerAdapter {
    final BackToTopTipView owner;

    AnimationEndForwarder(BackToTopTipView view) {
        owner = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.dismiss();
    }
}
