/*
 * Handles the right-button click of the confirm dialog that createConfirmDialogImpl builds.
 * onClick packs this, the view and a JoinPoint from onClickPart into a closure for
 * SafeAspectJ.aroundJoinPoint. The closure's run calls dismissAndFinishImpl, which closes the
 * dialog and ends the activity.
 */
package com.galvevio.master.module.PrintPreview;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PrintPreviewActivity$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    final PrintPreviewActivity host;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PrintPreviewActivity.java", PrintPreviewActivity$6.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity$6", "android.view.View", "v", "", "void"), 596);
    }

    static final void dismissAndFinishImpl(PrintPreviewActivity$6 printPreviewActivity$6, View view, JoinPoint joinPoint) {
        // The dialog is dismissed before finish so its window closes while the activity is still
        // alive. confirmDialog is non-null here because this listener is only attached after that
        // dialog is created.
        printPreviewActivity$6.host.confirmDialog.dismiss();
        printPreviewActivity$6.host.finish();
    }

    PrintPreviewActivity$6(PrintPreviewActivity printPreviewActivity) {
        this.host = printPreviewActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$6$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            // The click is reported to the analytics helper only after the aspect returns. If the
            // aspect throws, tracking is skipped and the throwable is rethrown.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast passes any throwable out of onClick unchanged.
        throw (T) thrown;
    }
}
