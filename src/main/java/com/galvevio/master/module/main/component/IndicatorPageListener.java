package com.galvevio.master.module.main.component;

import android.support.v4.view.eb;
import android.view.View;

class IndicatorPageListener implements eb{
    final CirclePagerIndicator indicator;

    IndicatorPageListener(CirclePagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(final int position) {
        // Acts only when viewPager.b() is non-null and its a() is above zero.
        if (indicator.viewPager.b() != null && indicator.viewPager.b().a() > 0) {
            if (indicator.unselectedAnimator.isRunning()) {
                // end() jumps to the final values before cancel(), so no dot is left
                // mid-animation.
                indicator.unselectedAnimator.end();
                indicator.unselectedAnimator.cancel();
            }
            if (indicator.selectedAnimator.isRunning()) {
                indicator.selectedAnimator.end();
                indicator.selectedAnimator.cancel();
            }

            View currentIndicator;
            // lastPosition -1 means there is no dot to revert, and getChildAt returns null for
            // out-of-range positions.
            if (indicator.lastPosition >= 0 && (currentIndicator = indicator.getChildAt(indicator.lastPosition)) != null) {
                currentIndicator.setBackgroundResource(indicator.unselectedDrawable);
                indicator.unselectedAnimator.setTarget(currentIndicator);
                indicator.unselectedAnimator.start();
            }

            currentIndicator = indicator.getChildAt(position);
            if (currentIndicator != null) {
                currentIndicator.setBackgroundResource(indicator.selectedDrawable);
                indicator.selectedAnimator.setTarget(currentIndicator);
                indicator.selectedAnimator.start();
            }

            // Saved so the next call reverts this dot.
            indicator.lastPosition = position;
        }
    }

    @Override
    public void a(int state) {

    }
}
