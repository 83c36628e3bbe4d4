/*
 * Handles a tap on the top bar's quit control by asking the content view to show its quit
 * confirmation dialog. onClick wraps the call in a join point and TopBar$1$AjcClosure1, gives it
 * to the SafeAspectJ aspect's around advice, and then records the click with the Sensors Data
 * tracker.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessTeacherMarkScreen$ContentView$TopBar$1 implements View.OnClickListener {
    /**
     * Filled once by the static initializer with the onClick(View) signature, then reused for
     * every click.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final SolutionProcessTeacherMarkScreen.ContentView.TopBar topBar;

    SolutionProcessTeacherMarkScreen$ContentView$TopBar$1(SolutionProcessTeacherMarkScreen.ContentView.TopBar topBar) {
        this.topBar = topBar;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SafeAspectJ.aspectOf().aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$TopBar$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // Runs after the advice returns; if the advice throws, control jumps to the catch and
            // the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    static final void runTopBarClick_aroundBody0(SolutionProcessTeacherMarkScreen$ContentView$TopBar$1 listener, View v, JoinPoint joinPoint) throws Throwable {
        listener.topBar.getContentView().showQuitConfirmDialog();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }

    static {
        Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java", SolutionProcessTeacherMarkScreen$ContentView$TopBar$1.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$TopBar$1", "android.view.View", "v", "", "void"), 563);
    }
}
