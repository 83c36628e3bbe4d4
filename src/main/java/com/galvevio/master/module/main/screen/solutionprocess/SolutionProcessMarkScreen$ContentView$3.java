/*
 * Click listener that closes the enclosing ContentView's shareConfirmDialog and does nothing else.
 * onClick builds a JoinPoint from the static part created once at class load. It wraps the
 * listener, view and JoinPoint in a closure for the SafeAspectJ around advice, so dismissDialog
 * runs only when that advice proceeds. It then reports the click to SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessMarkScreen$ContentView$3 implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by all instances of this listener.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Back-reference through which the click reaches shareConfirmDialog.
     */
    final SolutionProcessMarkScreen.ContentView contentView;

    private static void initPointcut() {
        Factory factory = new Factory("SolutionProcessMarkScreen.java", SolutionProcessMarkScreen$ContentView$3.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkScreen$ContentView$3", "android.view.View", "v", "", "void"), 758);
    }

    static {
        initPointcut();
    }

    SolutionProcessMarkScreen$ContentView$3(SolutionProcessMarkScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new SolutionProcessMarkScreen$ContentView$3$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
            // Skipped when the advised body throws, since the exception leaves the try first.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // Rethrows whatever was caught unchanged, letting checked exceptions pass through an
            // onClick that cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    static final void dismissDialog(SolutionProcessMarkScreen$ContentView$3 listener, View view, JoinPoint joinPoint) {
        listener.contentView.shareConfirmDialog.dismiss();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
