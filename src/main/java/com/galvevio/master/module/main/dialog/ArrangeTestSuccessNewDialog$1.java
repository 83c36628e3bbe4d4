/*
 * Listens for clicks on the dialog's submit view. onClick builds a join point and hands
 * HandleSubmitClickClosure to SafeAspectJ's around advice, which calls handleSubmitClick, and then
 * records the click with SensorsData auto-tracking. handleSubmitClick dismisses the dialog, opens
 * jumpUri or a fixed default route, and reports the button label to SensorsDataAPIManager. It
 * reads the package-private jumpUri and submitView fields that ArrangeTestSuccessNewDialog fills
 * in.
 */
package com.galvevio.master.module.main.dialog;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeTestSuccessNewDialog$1 implements View.OnClickListener {
    /**
     * Built once by the static initializer before any click, so each onClick reuses the same
     * static part.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    /**
     * The owning dialog, whose fields handleSubmitClick reads when the click happens rather than
     * when the listener is created.
     */
    final ArrangeTestSuccessNewDialog dialog;

    private static void initJoinPoints() {
        Factory factory = new Factory("ArrangeTestSuccessNewDialog.java", ArrangeTestSuccessNewDialog$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.ArrangeTestSuccessNewDialog$1", "android.view.View", "v", "", "void"), 63);
    }

    static {
        initJoinPoints();
    }

    ArrangeTestSuccessNewDialog$1(ArrangeTestSuccessNewDialog arrangeTestSuccessNewDialog) {
        this.dialog = arrangeTestSuccessNewDialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The listener is both this and the target, and the clicked view is the single
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            // Auto-tracking on the next line runs only if the advice returns normally. A throwable
            // from the body skips it and reaches the catch.
            aspect.aroundJoinPoint(new ArrangeTestSuccessNewDialog$1$HandleSubmitClickClosure(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // The original throwable propagates unchanged, because rethrow never returns.
            throw rethrow(throwable);
        }
    }

    static final void handleSubmitClick(ArrangeTestSuccessNewDialog$1 clickListener, View view, JoinPoint joinPoint) {
        clickListener.dialog.dismiss();
        // Null and empty jumpUri both take the fixed default route. This happens when setData got
        // no button or a button with no uri.
        if (TextUtils.isEmpty(clickListener.dialog.jumpUri)) {
            YQRouter.getIntance().build("teacherapp://router.example/route?type=tab&params={\"tab_key\":\"resource\"}").navigation();
        } else {
            YQRouter.getIntance().build(clickListener.dialog.jumpUri).navigation();
        }
        // The reported label is the submit view's current text. The fixed string is used only when
        // submitView is null.
        SensorsDataAPIManager.onlineMath_arrangement_Click(clickListener.dialog.submitView == null ? "预发布作业" : clickListener.dialog.submitView.getText().toString());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable is thrown as is. The declared return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
