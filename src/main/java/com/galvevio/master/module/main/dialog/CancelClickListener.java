/*
 * Handles the cancel button of CommonEditDialog. onClick builds a join point from the static
 * descriptor and packs itself, the view and that point into a CancelClickClosure. It hands the
 * closure to the SafeAspectJ around advice, then reports the click to Sensors Data tracking. When
 * the aspect proceeds, the closure calls handleCancel, which dismisses the dialog and notifies its
 * listener.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {

    // AspectJ join point descriptor of onClick
    private static JoinPoint.StaticPart onClickPart = null;

    final CommonEditDialog dialog;

    static {
        // Runs once at class load, so onClickPart is set before any onClick builds a join point
        // from it.
        initStaticParts();
    }

    CancelClickListener(CommonEditDialog dialog) {
        this.dialog = dialog;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CommonEditDialog.java", CancelClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.CommonEditDialog$2",
                        "android.view.View", "v", "", "void"), 154);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, point};
            // The aspect decides whether handleCancel runs. The state order this, v, point must
            // match the indexes that CancelClickClosure casts.
            aspect.aroundJoinPoint(new CancelClickClosure(state).linkClosureAndJoinPoint(69648));
            // Tracking runs only if the advice returns normally. Any throwable skips it and is
            // rethrown unchanged below.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Dismisses first, then calls onCancel if a listener is set, so a null listener just closes
     * the dialog. The typed text stays in the field for the next show.
     */
    static final void handleCancel(CancelClickListener clickListener, View v, JoinPoint point) {
        clickListener.dialog.dismiss();
        if (clickListener.dialog.listener != null) {
            clickListener.dialog.listener.onCancel();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
