/*
 * Click listener for the dialog's no button. onClick builds a join point from the static part that
 * the class initializer prepares once. It hands a closure holding the listener, view and join
 * point to SafeAspectJ's around advice, then reports the click to SensorsDataAutoTrackHelper. The
 * closure calls back into onClickBody, which forwards to the dialog's onNoButtonClick.
 */
package com.galvevio.master.module.scan.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecognizeErrorDialog$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final RecognizeErrorDialog recognizeErrorDialog;

    static {
        initStaticParts();
    }

    RecognizeErrorDialog$2(RecognizeErrorDialog dialog) {
        this.recognizeErrorDialog = dialog;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RecognizeErrorDialog.java", RecognizeErrorDialog$2.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.dialog.RecognizeErrorDialog$2",
                "android.view.View", "v", "", "void"), 173);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The state array must keep this order, because RecognizeErrorDialog$2$AjcClosure1
            // reads the listener, view and join point by index.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new RecognizeErrorDialog$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns normally. If it throws, control jumps to
            // the catch and the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(RecognizeErrorDialog$2 listener, View view, JoinPoint point) throws Throwable {
        // onNoButtonClick declares Throwable, which is why this method declares it too.
        listener.recognizeErrorDialog.onNoButtonClick();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves unchanged, checked or not.
        // No RuntimeException is ever actually returned.
        throw (T) thrown;
    }
}
