/*
 * Click listener for the dialog's dismiss button. onClick builds a join point and hands a closure
 * to SafeAspectJ's around advice, which runs dismissDialog to close the owning dialog. It then
 * reports the click to SensorsDataAutoTrackHelper. The static initializer builds the static part
 * describing onClick once, before any click can happen.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShowCaseDialog$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ShowCaseDialog dialog;

    ShowCaseDialog$1(ShowCaseDialog dialog) {
        this.dialog = dialog;
    }

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ShowCaseDialog.java", ShowCaseDialog$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.ShowCaseDialog$1", "android.view.View", "v", "", "void"), 89);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        View view = v;
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The state array order (listener, view, join point) must match the indexes that
            // ShowCaseDialog$1$AjcClosure1.run reads.
            aspect.aroundJoinPoint(new ShowCaseDialog$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns, so if the advice throws, tracking is
            // skipped and the catch rethrows the throwable unchanged.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void dismissDialog(ShowCaseDialog$1 listener, View view, JoinPoint joinPoint) {
        listener.dialog.dismiss();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
