/*
 * Click listener for ConfirmDialog's yes button. Each click builds a join point and hands a
 * closure to SafeAspectJ's around advice. The closure runs dispatchYesClick, which forwards to the
 * owning dialog's onYesButtonClick. The click is then reported to the Sensors Data tracker.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmDialog$1 implements View.OnClickListener {
    /**
     * Static description of the onClick execution, built once when the class loads and reused for
     * every click.
     */
    private static JoinPoint.StaticPart clickPoint;
    final ConfirmDialog confirmDialog;

    static {
        initJoinPoints();
    }

    ConfirmDialog$1(ConfirmDialog confirmDialog) {
        this.confirmDialog = confirmDialog;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ConfirmDialog.java", ConfirmDialog$1.class);

        clickPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.ConfirmDialog$1", "android.view.View", "v", "", "void"), 154);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ConfirmDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Reached only when the advice returns normally; a thrown Throwable skips tracking and
            // is rethrown unchanged by rethrow.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dispatchYesClick(ConfirmDialog$1 confirmDialog1, View v, JoinPoint joinPoint) throws Throwable {
        confirmDialog1.confirmDialog.onYesButtonClick();

    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
