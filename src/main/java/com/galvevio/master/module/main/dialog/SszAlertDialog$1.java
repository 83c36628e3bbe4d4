/*
 * Click listener for the yes button. Each click becomes an AspectJ join point, which goes to
 * SafeAspectJ's around advice with a closure over the listener, view and join point. After the
 * advice returns, the click is reported to SensorsDataAutoTrackHelper. The body itself forwards to
 * the dialog's onYesButtonClick.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SszAlertDialog$1 implements View.OnClickListener {
    /**
     * Filled once by the static initializer and shared by every instance; onClick reads it to
     * describe each click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final SszAlertDialog sszAlertDialog;

    static {
        initStaticPart();
    }

    SszAlertDialog$1(SszAlertDialog sszAlertDialog) {
        this.sszAlertDialog = sszAlertDialog;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("SszAlertDialog.java", SszAlertDialog$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.SszAlertDialog$1",
                        "android.view.View", "v", "", "void"), 170);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, v, point};
            // The body runs only if the advice proceeds through the closure, and the array order
            // must match the indexes the closure reads.
            aspect.aroundJoinPoint(new SszAlertDialog$1$AjcClosure1(os).linkClosureAndJoinPoint(69648));
            // Skipped when the advice throws, because control jumps straight to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void runYesButtonClick(SszAlertDialog$1 listener, View v, JoinPoint point) throws Throwable {
        listener.sszAlertDialog.onYesButtonClick();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
