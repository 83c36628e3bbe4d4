/*
 * Click listener for the moments button of ShareBlessingDialog. It is the same as the WeChat
 * listener except for the message code: handleClick puts the captured card bitmap under key 283 in
 * a pooled Cargo and sends 5802 to the observer. onClick runs handleClick through SafeAspectJ's
 * around advice and then records the click with the Sensors Data tracker.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareBlessingDialog$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * The outer dialog; captureCard and observer are reached through it.
     */
    final ShareBlessingDialog dialog;

    static {
        createJoinPoint();
    }

    ShareBlessingDialog$3(ShareBlessingDialog dialog) {
        this.dialog = dialog;
    }

    private static void createJoinPoint() {
        Factory factory = new Factory("ShareBlessingDialog.java", ShareBlessingDialog$3.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.ShareBlessingDialog$3", "android.view.View", "v", "", "void"), 75);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new ShareBlessingDialog$3$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
            // Tracking runs only when the advice returns normally.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ShareBlessingDialog$3 shareBlessingDialog$3, View v, JoinPoint joinPoint) {
        Cargo data = Cargo.obtain();
        // The card is captured at click time, so it shows whatever text receiveCommand last set.
        data.put(283, shareBlessingDialog$3.dialog.captureCard());
        shareBlessingDialog$3.dialog.observer.handleMessage(5802, data, null);
        // The Cargo is released right after handleMessage returns, so the observer must not keep a
        // reference to it.
        data.release();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns; the declared return type only lets the caller use throw.
        throw (T) thrown;
    }
}
