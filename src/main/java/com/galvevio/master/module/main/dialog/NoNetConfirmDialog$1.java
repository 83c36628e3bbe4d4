/*
 * Click listener that closes its NoNetConfirmDialog. onClick describes its own execution as a join
 * point, packs the listener, view and join point into a NoNetConfirmDialog$1$AjcClosure1, and
 * passes that closure to SafeAspectJ's around advice. When run, the closure calls dismissOnClick.
 * Once the advice returns normally, the click is reported to the Sensors Data auto-track helper.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NoNetConfirmDialog$1 implements View.OnClickListener {
    /**
     * Static description of onClick's execution, set once by the static initializer before any
     * instance can exist, so makeJP always receives it.
     */
    private static JoinPoint.StaticPart onClickPoint;
    final NoNetConfirmDialog dialog;

    NoNetConfirmDialog$1(NoNetConfirmDialog dialog) {
        this.dialog = dialog;
    }

    static {
        NoNetConfirmDialog$1.initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NoNetConfirmDialog.java", NoNetConfirmDialog$1.class);
        NoNetConfirmDialog$1.onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.NoNetConfirmDialog$1", "android.view.View", "v", "", "void"), 35);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(NoNetConfirmDialog$1.onClickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match what the closure's run reads: state[0] listener, state[1] view,
            // state[2] join point.
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new NoNetConfirmDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Reached only when aroundJoinPoint returns; if it throws, the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, checked ones included, instead of wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Holds the click's real behavior; v and joinPoint are accepted to match the closure's call
     * but are not used.
     */
    static final  void dismissOnClick(com.galvevio.master.module.main.dialog.NoNetConfirmDialog$1 listener, android.view.View v, org.aspectj.lang.JoinPoint joinPoint) {{
            listener.dialog.dismiss();
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
