/*
 * Listens for clicks on the TipDialog action button. Each click builds a join point and passes a
 * TipDialogOnClickClosure to SafeAspectJ's around advice. The advice runs handleClick, which sends
 * message 161 to the dialog's observer. The click is then reported to SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TipDialog$1 implements View.OnClickListener {
    /**
     * Set by the static block below, which runs after this null initializer, so the block must
     * stay textually after the field.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final TipDialog tipDialog;

    static {
        initJoinPoints();
    }

    TipDialog$1(TipDialog tipDialog) {
        this.tipDialog = tipDialog;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TipDialog.java", TipDialog$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.TipDialog$1", "android.view.View", "v", "", "void"), 185);
    }

    static final void handleClick(TipDialog$1 tipDialog$1, View v, JoinPoint joinPoint) {
        // The observer is whatever the TipDialog constructor received. A null one is accepted
        // there and only throws NullPointerException here, on click.
        tipDialog$1.tipDialog.observer.handleMessage(161, null, null);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[] { this, v, joinPoint };
            aspect.aroundJoinPoint(new TipDialogOnClickClosure(objArr).linkClosureAndJoinPoint( 69648));
            // Runs only when the advice returns normally; if the click handling throws, tracking
            // is skipped and sneakyThrow rethrows the throwable.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
