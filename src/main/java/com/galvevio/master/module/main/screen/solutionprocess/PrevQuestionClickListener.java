/*
 * Handles taps on the previous-question control by sending each click through SafeAspectJ around
 * advice. The advice runs HandleClickClosure, which reaches handleClick and moves the ContentView
 * back one question. After the advice returns, the click is reported to
 * SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PrevQuestionClickListener implements View.OnClickListener {

    /**
     * Built once in the static initializer and shared by all instances when they create join
     * points.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final SolutionProcessMarkScreen.ContentView contentView;

    static {
        initStaticParts();
    }

    PrevQuestionClickListener(SolutionProcessMarkScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SolutionProcessMarkScreen.java", PrevQuestionClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkScreen$ContentView$6",
                        "android.view.View", "v", "", "void"), 794);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Listener, view, join point: the order that HandleClickClosure reads.
            Object[] closureState = {this, v, joinPoint};
            // The real work runs inside the SafeAspectJ around advice
            aspect.aroundJoinPoint(new HandleClickClosure(closureState).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice completes without throwing; an exception skips
            // it and is rethrown unchecked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // rethrow lets a checked throwable leave onClick, which declares none.
            throw rethrow(throwable);
        }
    }

    static final void handleClick(PrevQuestionClickListener listener, View v, JoinPoint joinPoint) throws Throwable {
        listener.contentView.moveToPrevQuestion();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
