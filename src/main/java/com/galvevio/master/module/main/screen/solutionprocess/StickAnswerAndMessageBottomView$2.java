/*
 * Click listener on the expand button that toggles the owner's message popup. onClick hands the
 * real work to SafeAspectJ's around advice as a closure, then reports the click to Sensors
 * analytics, and any throwable is rethrown unchanged. The static join-point part is built once at
 * class load, before any click can use it.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StickAnswerAndMessageBottomView$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final StickAnswerAndMessageBottomView owner;

    static {
        initJoinPoints();
    }

    StickAnswerAndMessageBottomView$2(StickAnswerAndMessageBottomView view) {
        this.owner = view;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StickAnswerAndMessageBottomView.java", StickAnswerAndMessageBottomView$2.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.StickAnswerAndMessageBottomView$2", "android.view.View", "v", "", "void"), 135);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The index order must match the casts in the closure's run: listener, view, join
            // point.
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new StickAnswerAndMessageBottomView$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable from the advice leave onClick without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    static final void toggleMessagePopup(StickAnswerAndMessageBottomView$2 listener, View v, JoinPoint joinPoint) {
        // A second click while the popup is open only closes it.
        if (listener.owner.messagePopupWindow.isShowing()) {
            listener.owner.messagePopupWindow.dismiss();
            return;
        }
        // Falls back to the owner view as the anchor when setMessagePlaneAnchor was never called
        // or was given null; both offsets are zero.
        View planeAnchorView = listener.owner;
        if (listener.owner.messagePlaneAnchor != null) {
            planeAnchorView = listener.owner.messagePlaneAnchor;
        }
        listener.owner.messagePopupWindow.showAsDropDown(planeAnchorView, 0, 0);
    }

    // Rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
