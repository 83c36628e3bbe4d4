/*
 * Click listener that closes the enclosing ContentView's markConfirmDialog. onClick builds a
 * JoinPoint from the static part prepared once at class load. It packs the listener, view and
 * JoinPoint into a closure and hands it to the SafeAspectJ around advice, so dismissDialog runs
 * only when that advice proceeds into the closure. The click is then reported to
 * SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessMarkScreen$ContentView$1 implements View.OnClickListener {
    /**
     * Shared by every instance; the static initializer fills it once, so each click reuses the
     * same onClick signature.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Back-reference used to reach the dialog that a click closes.
     */
    final SolutionProcessMarkScreen.ContentView contentView;

    private static void initPointcut() {
        Factory factory = new Factory("SolutionProcessMarkScreen.java", SolutionProcessMarkScreen$ContentView$1.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkScreen$ContentView$1", "android.view.View", "view", "", "void"), 735);
    }

    static {
        initPointcut();
    }

    SolutionProcessMarkScreen$ContentView$1(SolutionProcessMarkScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new SolutionProcessMarkScreen$ContentView$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns, so a throw from the advised body skips
            // it for that click.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // Anything caught, checked or not, is rethrown as is, because onClick cannot declare
            // checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    static final void dismissDialog(SolutionProcessMarkScreen$ContentView$1 listener, View view, JoinPoint joinPoint) {
        listener.contentView.markConfirmDialog.dismiss();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
