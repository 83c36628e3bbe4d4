/*
 * Click listener for a top-bar control that opens a delete confirmation. onClick builds a join
 * point for the click, packs the listener, the clicked view and that join point into a state
 * array, and passes a closure over it to SafeAspectJ's aroundJoinPoint. The click's own work is in
 * invokeTopBarAction, which asks the captured TopBar to show its delete confirmation dialog. After
 * the advice returns, the click is reported to the SensorsData auto-track helper, and any
 * throwable from either step is rethrown unchanged.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessTeacherMarkScreen$ContentView$TopBar$3 implements View.OnClickListener {
    /**
     * Set once by the static initializer and read on every click, so it is in place before any
     * onClick can run.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    /**
     * The TopBar this listener acts for, fixed at construction and read by invokeTopBarAction.
     */
    final SolutionProcessTeacherMarkScreen.ContentView.TopBar topBar;

    static {
        initJoinPoints();
    }

    SolutionProcessTeacherMarkScreen$ContentView$TopBar$3(SolutionProcessTeacherMarkScreen.ContentView.TopBar topBar) {
        this.topBar = topBar;
    }

    // Builds the static join point describing onClick for the aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java",
                SolutionProcessTeacherMarkScreen$ContentView$TopBar$3.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$TopBar$3",
                "android.view.View", "v", "", "void"), 582);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // A new join point is made per click, with this listener as both this and target and
            // the view as the only argument, matching the signature built in initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$TopBar$3$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
            // Tracking runs only after aroundJoinPoint returns normally; if the advice throws, the
            // catch rethrows and this call is skipped.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            // rethrow's generic throws clause lets checked throwables leave onClick unwrapped,
            // even though onClick declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * The view and join point parameters are not used; only the captured TopBar matters here.
     */
    static final void invokeTopBarAction(SolutionProcessTeacherMarkScreen$ContentView$TopBar$3 listener, View v, JoinPoint joinPoint)
            throws Throwable {
        listener.topBar.showDeleteConfirmDialog();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
