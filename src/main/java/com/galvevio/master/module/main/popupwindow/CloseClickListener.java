/*
 * Handles taps on the popup's pull-back button by dismissing the owning MessagePopupWindow.
 * onClick builds a join point from the static part prepared when the class loads. It wraps this,
 * the view and the join point in CloseClickListenerAjcClosure1 and hands that to the SafeAspectJ
 * around advice. The closure calls dismissWindow, which does the actual dismiss. After the advice
 * returns, the click is reported to the Sensors Data auto-track helper, and any throwable is
 * rethrown unchecked.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseClickListener implements View.OnClickListener {

    /**
     * Filled once by preClinit in the static initializer, so it is set before any onClick builds a
     * join point from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final MessagePopupWindow outer;

    static {
        preClinit();
    }

    CloseClickListener(MessagePopupWindow outer) {
        this.outer = outer;
    }

    // Registers the join point of onClick with the aspect runtime.
    private static void preClinit() {
        Factory factory = new Factory("MessagePopupWindow.java", CloseClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.popupwindow.MessagePopupWindow$1",
                        "android.view.View", "v", "", "void"), 68);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The state order (listener, view, join point) must match the casts in
            // CloseClickListenerAjcClosure1.run.
            aspect.aroundJoinPoint(new CloseClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
            // Reached only if the advice returns normally; a throwable skips tracking and goes to
            // the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called only through the closure; the view and join point are not used here.
     */
    static final void dismissWindow(CloseClickListener listener, View v, JoinPoint joinPoint) {
        listener.outer.dismiss();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
