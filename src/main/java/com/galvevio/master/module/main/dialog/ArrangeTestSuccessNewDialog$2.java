/*
 * Listens for clicks on the dialog's close button. It follows the same pattern as the submit
 * listener: onClick wraps the work in a join point, runs HandleCloseClickClosure through
 * SafeAspectJ's around advice, and then auto-tracks the click. handleCloseClick dismisses the
 * dialog, sends message 161 to the dialog's observer, and reports a fixed label.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeTestSuccessNewDialog$2 implements View.OnClickListener {
    /**
     * Set once in the static initializer and shared by every instance.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    final ArrangeTestSuccessNewDialog dialog;

    private static void initJoinPoints() {
        Factory factory = new Factory("ArrangeTestSuccessNewDialog.java", ArrangeTestSuccessNewDialog$2.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.ArrangeTestSuccessNewDialog$2", "android.view.View", "v", "", "void"), 77);
    }

    static {
        initJoinPoints();
    }

    ArrangeTestSuccessNewDialog$2(ArrangeTestSuccessNewDialog arrangeTestSuccessNewDialog) {
        this.dialog = arrangeTestSuccessNewDialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // this is passed as both the executing object and the target, and the view is the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ArrangeTestSuccessNewDialog$2$HandleCloseClickClosure(state).linkClosureAndJoinPoint(69648));
            // This is skipped if the advice throws, because control goes straight to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleCloseClick(ArrangeTestSuccessNewDialog$2 clickListener, View view, JoinPoint joinPoint) {
        // The dismiss happens first, so the observer gets message 161 after the dialog has been
        // told to close.
        clickListener.dialog.dismiss();
        // Both containers are null. Whatever handles code 161 must not expect a payload.
        clickListener.dialog.observer.handleMessage(161, null, null);
        SensorsDataAPIManager.onlineMath_arrangement_Click("关闭");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This always throws. The unchecked cast lets a checked throwable leave onClick without a
        // throws clause.
        throw (T) thrown;
    }
}
