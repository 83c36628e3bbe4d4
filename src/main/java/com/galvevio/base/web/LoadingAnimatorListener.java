/*
 * Animator listener that marks the RotateLoading as no longer started when its animation ends;
 * start, cancel and repeat events are ignored.
 */
package com.galvevio.base.web;

import android.animation.Animator;

class LoadingAnimatorListener implements Animator.AnimatorListener {
    final RotateLoading loading;

    LoadingAnimatorListener(RotateLoading rotateLoading) {
        loading = rotateLoading;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        loading.started = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
