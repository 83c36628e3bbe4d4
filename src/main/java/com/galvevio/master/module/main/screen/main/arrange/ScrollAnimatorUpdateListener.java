/*
 * Applies each frame of the snap animation to the list. It scrolls the first item to the animated
 * offset and reports that same offset to ArrangeScrollListener so the header and title follow.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.animation.ValueAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

class ScrollAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LinearLayoutManager layoutManager;
    final ArrangeScrollListener owner;

    ScrollAnimatorUpdateListener(ArrangeScrollListener scrollListener, LinearLayoutManager linearLayoutManager) {
        this.owner = scrollListener;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer)  valueAnimator.getAnimatedValue()).intValue();
        // Placing item 0 at minus the value scrolls the list so that exactly that many pixels of
        // it sit above the top. For example, a value of 150 puts item 0's top 150 px above the
        // list's top edge.
        this.layoutManager.scrollToPositionWithOffset(0, -intValue);
        // The offset is reported directly, so the header tracks the animation frame by frame.
        this.owner.onOffsetChanged(intValue);
    }
}
