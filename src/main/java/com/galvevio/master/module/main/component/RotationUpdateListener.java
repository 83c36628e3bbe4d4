package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CircularProgressView view;

    RotationUpdateListener(CircularProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Stores the angle in degrees for canvas.rotate in onDraw, then redraws.
        view.rotation = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
