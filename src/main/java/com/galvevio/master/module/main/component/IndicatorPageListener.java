/*
 * Moves the selected highlight of a CirclePagerIndicator when its ViewPager settles on a page. It
 * stops any running animators, returns the child at lastPosition to the unselected drawable with
 * the unselected animation, and gives the new child the selected drawable and animation. It then
 * records the new position. Scroll progress and scroll-state callbacks are ignored.
 */
package com.galvevio.master.module.main.component;

import android.support.v4.view.ViewPager;
import android.view.View;

class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    final CirclePagerIndicator indicator;

    IndicatorPageListener(CirclePagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        // Acts only when the pager has an adapter with at least one page.
        if (indicator.viewPager.getAdapter() != null && indicator.viewPager.getAdapter().getCount() > 0) {
            // The two animators are shared by all children, so a running one is ended before it is
            // given a new target.
            if (indicator.unselectedAnimator.isRunning()) {
                indicator.unselectedAnimator.end();
                indicator.unselectedAnimator.cancel();
            }
            if (indicator.selectedAnimator.isRunning()) {
                indicator.selectedAnimator.end();
                indicator.selectedAnimator.cancel();
            }

            View currentIndicator;
            // A lastPosition of -1 means nothing was selected yet, and getChildAt returns null for
            // an index out of range, so a missing child is skipped.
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

            // Recorded even when no child exists at position, so the next page change starts from
            // this index.
            indicator.lastPosition = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
