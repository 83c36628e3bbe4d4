/*
 * Handles a click by calling the bottom view's allWrongButtonClick with score 0 inside
 * SafeAspectJ's around advice, then reports the click to the Sensors Data auto-track helper. The
 * static initializer builds the join point static part once. onClick creates a join point from it
 * and gives the advice a closure over the listener, view and join point. When the advice proceeds,
 * the closure's run calls invokeOnClick.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MarkStyleSolutionProcessBottomView$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;
    final MarkStyleSolutionProcessBottomView markStyleSolutionProcessBottomView;

    static {
        initStaticPart();
    }

    MarkStyleSolutionProcessBottomView$4(MarkStyleSolutionProcessBottomView view) {
        markStyleSolutionProcessBottomView = view;
    }

    private static void initStaticPart() {
        Factory factory;
        staticPart = (factory = new Factory("MarkStyleSolutionProcessBottomView.java",
                MarkStyleSolutionProcessBottomView$4.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.solutionprocess.MarkStyleSolutionProcessBottomView$4",
                "android.view.View", "view", "", "void"), 160);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // Needs staticPart, which the static initializer has already set when the class
            // loaded.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure's run relies on this order: listener, then view, then join point.
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new MarkStyleSolutionProcessBottomView$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns normally; if the advice throws, the click is not
            // tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void invokeOnClick(MarkStyleSolutionProcessBottomView$4 listener, View v, JoinPoint joinPoint) throws Throwable {
        // Neither the clicked view nor the join point is used, so every click passes the same
        // fixed score, 0.
        listener.markStyleSolutionProcessBottomView.allWrongButtonClick(0);
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
