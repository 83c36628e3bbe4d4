/*
 * Closes the popup when the full-screen backdrop, or any untapped area of the panel that falls
 * through to it, is clicked. The click goes through SafeAspectJ's around-advice by way of
 * RootClickClosure and is then reported to the Sensors Data tracker. The listener never sets the
 * selected flag, so the resulting dismiss counts as a cancel in DismissListener and calls onCancel
 * when a listener is set.
 */
package com.galvevio.master.module.main.popupwindow.common;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RootClickListener implements View.OnClickListener {
    final BottomOperaSelectPopupWindow popupWindow;

    RootClickListener(BottomOperaSelectPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The array order must match the casts in RootClickClosure.run: listener, then view,
            // then join point.
            aspect.aroundJoinPoint(new RootClickClosure(state).linkClosureAndJoinPoint(69648));
            // Reached only when the advice returns normally.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(RootClickListener clickListener, View v, JoinPoint joinPoint) {
        // Only dismisses. The cancel callback is left to DismissListener.
        clickListener.popupWindow.dismiss();
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("BottomOperaSelectPopupWindow.java", RootClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.popupwindow.common.BottomOperaSelectPopupWindow$2", "android.view.View", "v", "", "void"), 134);
    }

    static {
        // Sets the static part before any click can use it.
        RootClickListener.initJoinPoints();
    }
}
