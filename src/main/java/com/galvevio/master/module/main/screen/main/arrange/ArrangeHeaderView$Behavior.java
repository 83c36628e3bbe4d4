/*
 * Adjusts how the app bar responds to nested scrolls inside a CoordinatorLayout. It shifts the bar
 * once on its first layout and can report flings as consumed. Otherwise it logs the start,
 * pre-scroll and scroll callbacks before handing them to the stock AppBarLayout behavior. The end
 * of a nested scroll is overridden with an empty body, so the superclass's end-of-scroll handling
 * does not run.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.galvevio.base.resource.ResourceHelper;

public class ArrangeHeaderView$Behavior extends AppBarLayout.Behavior {

    /**
     * While true, onNestedFling reports every fling as consumed, so the superclass never gets to
     * fling the bar.
     */
    private boolean consumeFling;
    private int totalDy = 0;
    private int totalDx = 0;
    /**
     * Set after the first layout so the initial offset in onLayoutChild is applied only once;
     * later layouts keep the offset that scrolling produced.
     */
    boolean offsetApplied = false;
    Interpolator interpolator = new DecelerateInterpolator();

    private int headerHeight = ResourceHelper.getInstance().dpToPx(223);
    private DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Empty and without a super call, so nothing happens here when a nested scroll stops.
     */
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View directTargetChild, View target, int nestedScrollAxes, int type) {
        c.a.a_2.c("onStartNestedScroll");
        return super.onStartNestedScroll(coordinatorLayout, abl, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, float velocityX, float velocityY, boolean consumed) {
        c.a.a_2.c("onNestedFling");
        if (consumeFling) {
            return true;
        }
        return super.onNestedFling(coordinatorLayout, abl, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout appBarLayout, int layoutDirection) {
        // The offset is set before super.onLayoutChild so that layout pass starts from it; -200
        // moves the bar's top and bottom up by 200 px.
        if (!offsetApplied) {
            setTopAndBottomOffset(-200);
            offsetApplied = true;
        }
        return super.onLayoutChild(parent, appBarLayout, layoutDirection);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        c.a.a_2.a("onNestedPreScroll").d("Dy: %d", dy);
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        c.a.a_2.a("onNestedScroll").c("consumed: %d unConsumed: %d", dyConsumed, dyUnconsumed);
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }
}
