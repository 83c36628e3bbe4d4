package com.galvevio.master.module.main.screen.main.arrange;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.galvevio.base.resource.ResourceHelper;

public class ArrangeHeaderView$Behavior extends AppBarLayout.Behavior {

    private boolean consumeFling;
    private int totalDy = 0;
    private int totalDx = 0;
    boolean offsetApplied = false;
    Interpolator interpolator = new DecelerateInterpolator();

    private int headerHeight = ResourceHelper.getInstance().dpToPx(223);
    private DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * The empty body means super's version of this call never runs.
     */
    @Override
    public void a(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target) {
    }

    @Override
    public boolean a(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View directTargetChild, View target, int nestedScrollAxes) {
        c.a.a_2.c("onStartNestedScroll");
        return super.a(coordinatorLayout, abl, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public boolean a(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, float velocityX, float velocityY, boolean consumed) {
        c.a.a_2.c("onNestedFling");
        // When consumeFling is true, the fling is reported as consumed and super never handles it.
        if (consumeFling) {
            return true;
        }
        return super.a(coordinatorLayout, abl, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean a(CoordinatorLayout parent, AppBarLayout appBarLayout, int layoutDirection) {
        // a(-200) runs only on the first layout pass; later passes go straight to super.
        if (!offsetApplied) {
            a(-200);
            offsetApplied = true;
        }
        return super.a(parent, appBarLayout, layoutDirection);
    }

    @Override
    public void a(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        c.a.a_2.a("onNestedPreScroll").d("Dy: %d", dy);
        super.a(coordinatorLayout, child, target, dx, dy, consumed);
    }

    @Override
    public void a(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        c.a.a_2.a("onNestedScroll").c("consumed: %d unConsumed: %d", dyConsumed, dyUnconsumed);
        super.a(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
}
