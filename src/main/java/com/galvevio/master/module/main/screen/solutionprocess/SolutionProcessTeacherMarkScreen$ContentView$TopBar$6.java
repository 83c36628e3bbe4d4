/*
 * Click listener for a confirm-dialog button that only dismisses the owner screen's confirmDialog,
 * without messaging the observer. onClick builds a join point per click and passes a
 * TopBar$6$AjcClosure1 over the listener, view and join point to SafeAspectJ's aroundJoinPoint.
 * That closure's run calls dismissDialog. The click is reported to SensorsData only after the
 * advice returns, and any throwable is rethrown unchanged.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessTeacherMarkScreen$ContentView$TopBar$6 implements View.OnClickListener {
    /**
     * Assigned once in the static initializer and shared by every instance of this listener.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final SolutionProcessTeacherMarkScreen.ContentView.TopBar topBar;

    static {
        initJoinPoints();
    }

    SolutionProcessTeacherMarkScreen$ContentView$TopBar$6(SolutionProcessTeacherMarkScreen.ContentView.TopBar topBar) {
        this.topBar = topBar;
    }

    // Builds the static join point describing onClick for the aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java",
                SolutionProcessTeacherMarkScreen$ContentView$TopBar$6.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$TopBar$6",
                "android.view.View", "v", "", "void"), 643);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order of listener, view and join point is the index layout
            // TopBar$6$AjcClosure1.run casts back.
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$TopBar$6$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
            // Tracking is skipped if the advice throws, because control jumps straight to the
            // catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void dismissDialog(SolutionProcessTeacherMarkScreen$ContentView$TopBar$6 listener, View v, JoinPoint joinPoint) {
        // Reaches the dialog through the TopBar's content view and owner screen; the view and join
        // point parameters are unused.
        listener.topBar.getContentView().getOwnerScreen().confirmDialog.dismiss();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
