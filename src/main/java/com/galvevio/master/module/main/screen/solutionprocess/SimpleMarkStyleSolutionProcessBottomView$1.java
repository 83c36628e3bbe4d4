/*
 * Handles clicks on the full-marks item through an AspectJ join point. onClick builds a JoinPoint
 * from the shared static part, packs the listener, the view and the join point into a closure, and
 * hands the closure to the SafeAspectJ aspect. The closure calls handleAllRightClick, which marks
 * the question with the bar's current questionScore. After the aspect call returns, the click is
 * reported to the Sensors Data tracker, and any throwable is rethrown unchanged.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SimpleMarkStyleSolutionProcessBottomView$1 implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance; each click makes its own
     * JoinPoint from it.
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
            aspect.aroundJoinPoint(new SimpleMarkStyleSolutionProcessBottomView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Runs only when the aspect call returns normally; a throwable skips tracking and goes
            // to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SimpleMarkStyleSolutionProcessBottomView.java", SimpleMarkStyleSolutionProcessBottomView$1.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.SimpleMarkStyleSolutionProcessBottomView$1", "android.view.View", "view", "", "void"), 102);
    }

    static {
        // Fills clickPoint before any click can reach makeJP.
        initJoinPoints();
    }

    SimpleMarkStyleSolutionProcessBottomView$1(SimpleMarkStyleSolutionProcessBottomView view) {
        this.bottomView = view;
    }

    static final void handleAllRightClick(SimpleMarkStyleSolutionProcessBottomView$1 listener, View v, JoinPoint joinPoint) throws Throwable {
        // Passes the full question score, so this button always means full marks; v and joinPoint
        // are not used.
        SimpleMarkStyleSolutionProcessBottomView.callAllRightButtonClick(listener.bottomView, listener.bottomView.questionScore);
    }

    /** 不声明地重新抛出受检异常 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so a checked throwable can leave
        // onClick, which cannot declare it.
        throw (T) thrown;
    }
}
