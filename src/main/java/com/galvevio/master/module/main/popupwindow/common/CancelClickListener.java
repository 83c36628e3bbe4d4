/*
 * Closes the popup when the cancel row is tapped. Each click goes through SafeAspectJ's
 * around-advice by way of CancelClickClosure, and is then reported to the Sensors Data auto-track
 * helper. The listener never sets the selected flag, so the dismiss it causes reaches
 * DismissListener as a cancel and calls onCancel when a listener is set.
 */
package com.galvevio.master.module.main.popupwindow.common;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    final BottomOperaSelectPopupWindow popupWindow;

    CancelClickListener(BottomOperaSelectPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The state array order must match what CancelClickClosure.run casts: listener, then
            // view, then join point.
            aspect.aroundJoinPoint(new CancelClickClosure(state).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns, so a throw from the handler skips it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only dismisses. The listener callback comes later, through DismissListener.
     */
    static final void handleClick(CancelClickListener clickListener, View v, JoinPoint joinPoint) {
        clickListener.popupWindow.dismiss();
    }

    /**
     * Throws the original throwable unchanged, so callers need no checked-exception handling.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("BottomOperaSelectPopupWindow.java", CancelClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.popupwindow.common.BottomOperaSelectPopupWindow$3", "android.view.View", "v", "", "void"), 140);
    }

    static {
        // Sets the static part before any click can build a join point from it.
        CancelClickListener.initJoinPoints();
    }
}
