/*
 * Provides a LinearLayoutManager whose smoothScrollToPosition uses a LinearSmoothScroller with a
 * fixed speed, in place of the default speed that depends on screen density.
 */
package com.sybelio.teacher.homework.normal.set.view.lw;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {

    public SmoothLinearLayoutManager(Context context) {
        super(context);
    }

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Fixed time in milliseconds per pixel, independent of screen density
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // LinearSmoothScroller turns this into scroll time per pixel. At 0.2 ms per pixel,
                // a 1000-pixel scroll takes about 200 ms on any screen.
                return 0.2f;
            }
        };
        // The target must be set before startSmoothScroll, because the scroller uses it to find
        // the target view and stop there.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
