/*
 * Click listener for the bottom bar's outline button, the one for when no student matches. onClick
 * builds a join point for the call and passes a closure over the listener, view and join point to
 * SafeAspectJ's around advice. It then reports the click to the Sensors Data auto-track helper.
 * The real work is handleNoMatchClick, which the closure calls back, and any Throwable leaves
 * through rethrow unchanged.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MatchStudentScreenContentView$BottomView$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickPoint;
    final MatchStudentScreenContentView.BottomView bottomView;

    MatchStudentScreenContentView$BottomView$1(MatchStudentScreenContentView.BottomView bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = new Object[]{this, v, point};
            aspect.aroundJoinPoint((new MatchStudentScreenContentView$BottomView$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
            // Reached only if the advice returns normally; a throw from the handler skips tracking
            // and goes to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleNoMatchClick(MatchStudentScreenContentView$BottomView$1 listener, View v, JoinPoint point) {
        // Sends message 372 with no cargo. The observer is looked up through the outer screen at
        // click time, not captured when the listener is built.
        listener.bottomView.getOuter().observer.handleMessage(372, null, null);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MatchStudentScreenContentView.java", MatchStudentScreenContentView$BottomView$1.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView$BottomView$1", "android.view.View", "v", "", "void"), 143);
    }

    // Rethrows a checked throwable from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Sets onClickPoint before any onClick can run.
        initJoinPoints();
    }
}
