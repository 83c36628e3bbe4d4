/*
 * Click listener that closes ContentView's quit dialog without refreshing anything, unlike
 * ContentView$2. Clicks go through the SafeAspectJ around advice via ContentView$3$AjcClosure1. A
 * click is reported to SensorsDataAutoTrackHelper only after the advice returns normally. The
 * static join-point descriptor is set up when the class loads, before any click.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessTeacherMarkScreen$ContentView$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    /**
     * Owning ContentView; its quitConfirmDialog is the dialog this listener dismisses.
     */
    final /* synthetic */ SolutionProcessTeacherMarkScreen.ContentView contentView;

    static {
        initJoinPoints();
    }

    SolutionProcessTeacherMarkScreen$ContentView$3(SolutionProcessTeacherMarkScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    private static /* synthetic */ void initJoinPoints() {
        Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java", SolutionProcessTeacherMarkScreen$ContentView$3.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$3", "android.view.View", "v", "", "void"), 382);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // The state array order (listener, view, join point) must match the indexes read in
            // ContentView$3$AjcClosure1.run.
            aspectOf.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$3$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only dismisses the dialog; the view and join point arguments are ignored.
     */
    static final void dismissDialogOnClick(SolutionProcessTeacherMarkScreen$ContentView$3 listener, View view, JoinPoint joinPoint) {
        listener.contentView.quitConfirmDialog.dismiss();
    }

    /**
     * The same unwrapped rethrow as in the other listeners, letting a checked Throwable pass out
     * of onClick.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
