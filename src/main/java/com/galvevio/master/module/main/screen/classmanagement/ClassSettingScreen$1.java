/*
 * Handles the confirm button of the screen's transfer dialog. onClick builds a join point, wraps
 * the real body in ClassSettingScreen$1$AjcClosure1 and passes it to SafeAspectJ around advice.
 * The body, confirmTransfer, closes the dialog and sends message 415 to the screen's observer. The
 * static join point metadata is created once, in the static initializer, before any click can
 * happen.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassSettingScreen$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart clickPoint = null;

    /**
     * The owning screen; the click body reads its transferDialog and observer.
     */
    final ClassSettingScreen screen;

    ClassSettingScreen$1(ClassSettingScreen screen) {
        this.screen = screen;

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // The body runs only if the advice proceeds on the closure, and the array order must
            // match what the closure's run method unpacks.
            aspect.aroundJoinPoint((new ClassSettingScreen$1$AjcClosure1(args)).
                    linkClosureAndJoinPoint(69648));
            // This is reached only when the advice returns without throwing.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // Checked and unchecked throwables both leave onClick through rethrow, without a
            // throws clause.
            throw rethrow(throwable);
        }
    }

    static final void confirmTransfer(ClassSettingScreen$1 listener, View view, JoinPoint joinPoint) {
        ClassSettingScreen outer = listener.screen;
        // Dismissing first means the dialog is already closed even if handleMessage throws.
        outer.transferDialog.dismiss();
        outer.observer.handleMessage(415, null, null);
    }

    /**
     * Sets clickPoint, which every onClick passes to makeJP.
     */
    private static void initJoinPoint() {
        Factory factory = new Factory("ClassSettingScreen.java", ClassSettingScreen$1.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen$1", "android.view.View", "v", "", "void"), 169);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {initJoinPoint();}
}
