/*
 * Handles a tap on the bottom bar's audio control. onClick wraps the real work in an AspectJ join
 * point and closure, hands it to the SafeAspectJ aspect's around advice, and then reports the
 * click to the Sensors Data tracker. The body, runAudioClick_aroundBody0, restyles the bar for
 * audio and moves the content view into its recording state.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessTeacherMarkScreen$ContentView$BottomBar$2 implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by every instance; it describes
     * onClick(View) for each join point made on a click.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final SolutionProcessTeacherMarkScreen.ContentView.BottomBar bottomBar;

    SolutionProcessTeacherMarkScreen$ContentView$BottomBar$2(SolutionProcessTeacherMarkScreen.ContentView.BottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            // Whether and when the body runs is left to the aspect's advice.
            SafeAspectJ.aspectOf().aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$BottomBar$2$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // Reached only if the advice returns normally, so a failing body skips the tracking
            // call.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    static final void runAudioClick_aroundBody0(SolutionProcessTeacherMarkScreen$ContentView$BottomBar$2 listener, View v, JoinPoint joinPoint) throws Throwable {
        listener.bottomBar.clickAudioButtonStyle();
        listener.bottomBar.getContentView().jumpToRecordState(-1, false);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java", SolutionProcessTeacherMarkScreen$ContentView$BottomBar$2.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$BottomBar$2", "android.view.View", "v", "", "void"), 710);
    }
}
