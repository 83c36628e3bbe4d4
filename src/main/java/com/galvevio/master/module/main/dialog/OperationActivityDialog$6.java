/*
 * Closes the popup dialog when its close button is tapped. onClick wraps the body in a closure for
 * the SafeAspectJ around advice and then reports the click to the Sensors Data tracker.
 * onCloseClickImpl only dismisses the dialog. Unlike the root view listener, this path neither
 * marks the popup as seen nor notifies the observer.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OperationActivityDialog$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final OperationActivityDialog dialog;

    OperationActivityDialog$6(OperationActivityDialog dialog) {
        this.dialog = dialog;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OperationActivityDialog.java", OperationActivityDialog$6.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.OperationActivityDialog$6", "android.view.View", "v", "", "void"), 150);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new OperationActivityDialog$6$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            // This is reached only if the advice completes without throwing.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onCloseClickImpl(OperationActivityDialog$6 listener, View v, JoinPoint joinPoint) {
        // popupBean is left as it is, so showing the dialog again later with command 7003 reuses
        // the same bean.
        listener.dialog.dismiss();
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
