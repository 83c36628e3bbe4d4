/*
 * Click listener that sends the user from a NoNetConfirmDialog to the system wireless settings.
 * onClick builds a join point for its own execution, stores the listener, view and join point in a
 * NoNetConfirmDialog$2$AjcClosure1, and hands it to SafeAspectJ's around advice. When run, the
 * closure calls openWirelessSettings. The click is then tracked through Sensors Data, but only if
 * the advice returns normally.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NoNetConfirmDialog$2 implements View.OnClickListener {
    /**
     * Static join point description for onClick, filled in by the static initializer when the
     * class loads.
     */
    private static JoinPoint.StaticPart onClickPoint;
    final NoNetConfirmDialog dialog;

    NoNetConfirmDialog$2(NoNetConfirmDialog dialog) {
        this.dialog = dialog;
    }

    static {
        NoNetConfirmDialog$2.initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NoNetConfirmDialog.java", NoNetConfirmDialog$2.class);
        NoNetConfirmDialog$2.onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.NoNetConfirmDialog$2", "android.view.View", "v", "", "void"), 42);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(NoNetConfirmDialog$2.onClickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Array order is fixed by the closure's run: listener, view, join point.
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new NoNetConfirmDialog$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick unchanged and untracked.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The real click action. It reads the dialog's stored context rather than the view's context;
     * the view and join point are unused.
     */
    static final  void openWirelessSettings(com.galvevio.master.module.main.dialog.NoNetConfirmDialog$2 listener, android.view.View v, org.aspectj.lang.JoinPoint joinPoint) {{
            // ACTION_WIRELESS_SETTINGS opens the platform's wireless and network settings screen.
            // The cast on the next line needs the context given to NoNetConfirmDialog to be an
            // Activity; any other Context throws ClassCastException here.
            Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
            ((android.app.Activity)listener.dialog.context).startActivity(intent);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
