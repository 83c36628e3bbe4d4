/*
 * Click listener for ConfirmDialog's no button. Each click builds a join point and passes a
 * closure to SafeAspectJ's around advice. The closure runs dispatchNoClick, which calls the owning
 * dialog's onNoButtonClick. The click is then reported to the Sensors Data tracker.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmDialog$2 implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every click, so only the runtime join
     * point is created per call.
     */
    private static JoinPoint.StaticPart clickPoint;
    final ConfirmDialog confirmDialog;

    static {
        initJoinPoints();
    }

    ConfirmDialog$2(ConfirmDialog confirmDialog) {
        this.confirmDialog = confirmDialog;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ConfirmDialog.java", ConfirmDialog$2.class);

        clickPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.ConfirmDialog$2", "android.view.View", "v", "", "void"), 161);

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ConfirmDialog$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Skipped when the advice throws; the Throwable then leaves onClick unwrapped through
            // rethrow.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dispatchNoClick(ConfirmDialog$2 confirmDialog2, View v, JoinPoint joinPoint) throws Throwable {

        confirmDialog2.confirmDialog.onNoButtonClick();
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
