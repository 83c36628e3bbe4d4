/*
 * Handles the confirm button of CommonEditDialog. onClick wraps itself, the view and a join point
 * in a ConfirmClickClosure for the SafeAspectJ around advice, then records the click with Sensors
 * Data. When the aspect proceeds, the closure runs handleConfirm, which checks the text, notifies
 * the listener and resets the dialog.
 */
package com.galvevio.master.module.main.dialog;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.ui.toast.CommonToast;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmClickListener implements View.OnClickListener {

    // AspectJ join point descriptor of onClick
    private static JoinPoint.StaticPart onClickPart = null;

    final CommonEditDialog dialog;

    static {
        // Sets onClickPart at class load, before the first click can use it.
        initStaticParts();
    }

    ConfirmClickListener(CommonEditDialog dialog) {
        this.dialog = dialog;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CommonEditDialog.java", ConfirmClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.CommonEditDialog$3",
                        "android.view.View", "v", "", "void"), 163);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, point};
            // The state order this, v, point matches the indexes that ConfirmClickClosure casts.
            aspect.aroundJoinPoint(new ConfirmClickClosure(state).linkClosureAndJoinPoint(69648));
            // Skipped when the advice throws; the throwable is then rethrown unchanged below.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleConfirm(ConfirmClickListener clickListener, View v, JoinPoint point) {
        CommonEditDialog dialog = clickListener.dialog;
        // TextUtils.isEmpty only checks for null or zero length, so text of spaces passes. An
        // empty box shows a toast asking for content and returns with the dialog still open.
        if (TextUtils.isEmpty(dialog.inputEdit.getText().toString())) {
            CommonToast commonToast = new CommonToast(dialog.getContext());
            commonToast.setText("请输入内容");
            commonToast.show();
            return;
        }
        if (dialog.listener != null) {
            // The listener gets the text before the dialog closes and before the field is cleared.
            dialog.listener.onConfirm(dialog.inputEdit.getText().toString());
        }
        dialog.dismiss();
        // Clearing after dismiss means a reused dialog opens with an empty box. This call goes
        // through the aspect like any other setContent.
        dialog.setContent("");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
