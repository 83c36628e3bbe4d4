/*
 * Handles clicks on the all-wrong item through an AspectJ join point. onClick packs the listener,
 * the view and a fresh JoinPoint into a closure and gives it to the SafeAspectJ aspect. The
 * closure runs handleAllWrongClick, which marks the question with a score of 0. After the aspect
 * call returns normally, the click goes to the Sensors Data tracker, and any throwable is rethrown
 * unchanged.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SimpleMarkStyleSolutionProcessBottomView$4 implements View.OnClickListener {
    /**
     * Static descriptor for onClick, created once and shared by every instance.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    final SimpleMarkStyleSolutionProcessBottomView bottomView;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new SimpleMarkStyleSolutionProcessBottomView$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Not reached when the aspect call throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SimpleMarkStyleSolutionProcessBottomView.java", SimpleMarkStyleSolutionProcessBottomView$4.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.SimpleMarkStyleSolutionProcessBottomView$4", "android.view.View", "view", "", "void"), 127);
    }

    static {
        // Must complete before any click so clickPoint is set.
        initJoinPoints();
    }

    SimpleMarkStyleSolutionProcessBottomView$4(SimpleMarkStyleSolutionProcessBottomView view) {
        this.bottomView = view;
    }

    static final void handleAllWrongClick(SimpleMarkStyleSolutionProcessBottomView$4 listener, View v, JoinPoint joinPoint) throws Throwable {
        // Always 0; selectAllWrong then ignores repeat taps by comparing against lastScore.
        listener.bottomView.allWrongButtonClick(0);
    }

    /** 不声明地重新抛出受检异常 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so checked throwables escape undeclared.
        throw (T) thrown;
    }
}
