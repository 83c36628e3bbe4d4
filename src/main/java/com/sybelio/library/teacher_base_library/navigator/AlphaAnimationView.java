/*
 * Dimming overlay view that starts hidden with a translucent black background and fades in or out
 * over 200 ms, using linear alpha animations between 0.1 and 1.0.
 */
package com.sybelio.library.teacher_base_library.navigator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

/**
 * 类描述：Alpha变换View
 */
public class AlphaAnimationView extends View {
    private Animation showAnimation;
    private Animation hideAnimation;
    private static final long DURATION = 200;
    private static final float FROM_ALPHA = 0.1f;
    private static final float TO_ALPHA = 1.0f;
    /**
     * ARGB value: the alpha byte 0xb2 is 178 of 255, so black at about 70% opacity.
     */
    private static final int BACKGROUND_COLOR = 0xb2000000;

    public AlphaAnimationView(Context context) {
        super(context);
        initAnimations();
    }

    public AlphaAnimationView(Context context, AttributeSet attr) {
        super(context, attr);
        initAnimations();
    }

    private void initAnimations() {
        setVisibility(View.GONE);
        setBackgroundColor(BACKGROUND_COLOR);
        showAnimation = new AlphaAnimation(FROM_ALPHA, TO_ALPHA);
        showAnimation.setDuration(DURATION);
        showAnimation.setInterpolator(new LinearInterpolator());

        hideAnimation = new AlphaAnimation(TO_ALPHA, FROM_ALPHA);
        hideAnimation.setDuration(DURATION);
        hideAnimation.setInterpolator(new LinearInterpolator());
    }

    public void hide() {
        startAnimation(hideAnimation);
        // Visibility is set to GONE right after the fade-out starts, not when it ends.
        setVisibility(View.GONE);
    }

    public void setAnimbackgroudColor(int color) {
        setBackgroundColor(color);
        // The view alpha of 0.3 multiplies with any alpha in the colour; for example, 0xb2000000
        // ends up at about 0.7 × 0.3 ≈ 21% opacity.
        setAlpha((float)0.3);
    }

    public void show() {
        setVisibility(View.VISIBLE);
        startAnimation(showAnimation);
    }
}
