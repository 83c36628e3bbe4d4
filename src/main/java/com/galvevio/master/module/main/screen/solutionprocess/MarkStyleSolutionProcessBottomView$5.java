/*
 * Forwards a click to the bottom view's bottomItemClickListener.onMarkButtonClick, running that
 * call inside SafeAspectJ's around advice and then reporting the click to the Sensors Data
 * auto-track helper. The static initializer builds the join point static part once. onClick
 * creates a join point from it and hands the advice a closure over the listener, view and join
 * point. When the advice proceeds, the closure's run calls invokeMarkButtonClick.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MarkStyleSolutionProcessBottomView$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;
    final MarkStyleSolutionProcessBottomView markStyleSolutionProcessBottomView;

    static {
        initStaticPart();
    }

    MarkStyleSolutionProcessBottomView$5(MarkStyleSolutionProcessBottomView view) {
        markStyleSolutionProcessBottomView = view;
    }

    private static void initStaticPart() {
        Factory factory;
        staticPart = (factory = new Factory("MarkStyleSolutionProcessBottomView.java",
                MarkStyleSolutionProcessBottomView$5.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.solutionprocess.MarkStyleSolutionProcessBottomView$5",
                "android.view.View", "v", "", "void"), 167);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // This order must match the slots the closure reads: listener, view, join point.
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new MarkStyleSolutionProcessBottomView$5$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Reached only when the advice returns normally; if the advice throws, the catch block
            // rethrows and the click goes untracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void invokeMarkButtonClick(MarkStyleSolutionProcessBottomView$5 listener, View v, JoinPoint joinPoint) {
        // With no listener set, the click does nothing beyond the tracking in onClick; the view
        // and join point arguments are never used.
        if (listener.markStyleSolutionProcessBottomView.bottomItemClickListener != null) {
            listener.markStyleSolutionProcessBottomView.bottomItemClickListener.onMarkButtonClick();
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
