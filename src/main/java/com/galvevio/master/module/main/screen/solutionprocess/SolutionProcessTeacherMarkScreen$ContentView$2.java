/*
 * Click listener for the confirm button of ContentView's quit dialog: a click refreshes the owning
 * screen's data and then dismisses the dialog. The click body runs inside the SafeAspectJ around
 * advice through a closure. Afterwards the click is reported to SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/* compiled from: SolutionProcessTeacherMarkScreen */
class SolutionProcessTeacherMarkScreen$ContentView$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final /* synthetic */ SolutionProcessTeacherMarkScreen.ContentView contentView;

    static {
        initJoinPoints();
    }

    SolutionProcessTeacherMarkScreen$ContentView$2(SolutionProcessTeacherMarkScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    /**
     * Runs once from the static initializer, before any click, so onClickJoinPoint is never null when
     * onClick uses it.
     */
    private static /* synthetic */ void initJoinPoints() {
        Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java", SolutionProcessTeacherMarkScreen$ContentView$2.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$2", "android.view.View", "v", "", "void"), 375);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The join point carries this listener as this and target, and the clicked view as the
            // single argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns; if the advice throws, the click is not
            // reported.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Data is refreshed before the dialog is dismissed; the view and join point arguments are not
     * used.
     */
    static final void handleConfirmClick(SolutionProcessTeacherMarkScreen$ContentView$2 listener, View view, JoinPoint joinPoint) {
        listener.contentView.getOwnerScreen().refreshData();
        listener.contentView.quitConfirmDialog.dismiss();
    }

    /**
     * Throws the given Throwable without wrapping, so a checked exception can escape onClick. The
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
