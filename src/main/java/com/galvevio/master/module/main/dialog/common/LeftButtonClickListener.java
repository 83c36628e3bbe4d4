/*
 * Click listener for the dialog's left button. onClick wraps the work in a join point and a
 * LeftButtonClickClosure, hands them to SafeAspectJ's around advice, and then reports the click to
 * the analytics auto-track helper. The closure calls the static handleClick, which dismisses the
 * dialog and then calls its onLeftButtonClick so the observer hears of the press.
 */
package com.galvevio.master.module.main.dialog.common;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LeftButtonClickListener implements View.OnClickListener{

    private static JoinPoint.StaticPart onClickPart = null;
    final CommonConfirmDialog dialog;

    static {
        initStaticParts();
    }

    LeftButtonClickListener(CommonConfirmDialog dialog) {
        this.dialog = dialog;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CommonConfirmDialog.java", LeftButtonClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.dialog.common.CommonConfirmDialog$2", "android.view.View", "v", "",
                "void"), 143);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new LeftButtonClickClosure(state).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns normally; a throwable from the advice
            // skips it and is rethrown unchecked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Dismissing before notifying means a throw from onLeftButtonClick still leaves the dialog
     * dismissed.
     */
    static final void handleClick(LeftButtonClickListener adapter, View v, JoinPoint joinPoint) throws Throwable {
        adapter.dialog.dismiss();
        adapter.dialog.onLeftButtonClick();
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
