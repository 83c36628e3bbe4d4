/*
 * Click listener for the cancel button of ShareBlessingDialog. It reports message 5800 to the
 * dialog's observer and passes no data. onClick builds a join point from the static part made at
 * class load and wraps handleClick in a closure for SafeAspectJ. After the advice returns, it
 * records the click with the Sensors Data tracker.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareBlessingDialog$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * The outer dialog; its package-private observer field is reached through this reference.
     */
    final ShareBlessingDialog dialog;

    static {
        createJoinPoint();
    }

    ShareBlessingDialog$1(ShareBlessingDialog dialog) {
        this.dialog = dialog;
    }

    private static void createJoinPoint() {
        Factory factory = new Factory("ShareBlessingDialog.java", ShareBlessingDialog$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.ShareBlessingDialog$1", "android.view.View", "v", "", "void"), 60);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new ShareBlessingDialog$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns normally; if the advice throws, the
            // click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ShareBlessingDialog$1 shareBlessingDialog$1, View v, JoinPoint joinPoint) {
        // Both the data and the returns containers are null for this message.
        shareBlessingDialog$1.dialog.observer.handleMessage(5800, null, null);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns; the declared return type only lets the caller use throw.
        throw (T) thrown;
    }
}
