/*
 * Click listener for the QQ button of ShareBlessingDialog. handleClick captures the card bitmap
 * and asks the dialog to save it with qzone set to false. The save callback then sends message
 * 5803 to the observer. onClick runs handleClick through SafeAspectJ's around advice and then
 * records the click with the Sensors Data tracker.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareBlessingDialog$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * The outer dialog whose captureCard and saveCardBitmap are called.
     */
    final ShareBlessingDialog dialog;

    static {
        createJoinPoint();
    }

    ShareBlessingDialog$5(ShareBlessingDialog dialog) {
        this.dialog = dialog;
    }

    private static void createJoinPoint() {
        Factory factory = new Factory("ShareBlessingDialog.java", ShareBlessingDialog$5.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.ShareBlessingDialog$5", "android.view.View", "v", "", "void"), 90);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new ShareBlessingDialog$5$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
            // Tracking runs only when the advice returns normally.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ShareBlessingDialog$5 shareBlessingDialog$5, View v, JoinPoint joinPoint) {
        // Passing false makes the save callback report message 5803 instead of 5804.
        shareBlessingDialog$5.dialog.saveCardBitmap(shareBlessingDialog$5.dialog.captureCard(), false);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns; the declared return type only lets the caller use throw.
        throw (T) thrown;
    }
}
