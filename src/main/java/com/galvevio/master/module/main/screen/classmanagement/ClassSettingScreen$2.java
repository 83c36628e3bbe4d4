/*
 * Handles the cancel button of the screen's transfer dialog. onClick wraps the body in
 * ClassSettingScreen$2$AjcClosure1 and passes it to SafeAspectJ around advice, and after that the
 * click is passed to the auto-track helper. The body, cancelTransfer, only dismisses the dialog
 * and sends no message. The join point metadata is set once in the static initializer.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassSettingScreen$2 implements View.OnClickListener {

    private static JoinPoint.StaticPart clickPoint = null;

    /**
     * The owning screen, whose transferDialog the body dismisses.
     */
    final ClassSettingScreen screen;

    ClassSettingScreen$2(ClassSettingScreen screen) {
        this.screen = screen;

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // The body runs only if the advice proceeds; the args order must match the closure's
            // unpacking.
            aspect.aroundJoinPoint((new ClassSettingScreen$2$AjcClosure1(args)).
                    linkClosureAndJoinPoint(69648));
            // This is skipped if the advice throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // Any throwable leaves onClick unchanged, through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Cancelling sends nothing to the observer, so no transfer takes place; the dialog is only
     * hidden and stays cached for reuse.
     */
    static final void cancelTransfer(ClassSettingScreen$2 listener, View view, JoinPoint joinPoint) {
        listener.screen.transferDialog.dismiss();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("ClassSettingScreen.java", ClassSettingScreen$2.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen$2", "android.view.View", "v", "", "void"), 176);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {initJoinPoint();}
}
