/*
 * Handles a click in the group ranking content view by calling the view's refreshRanking. onClick
 * wraps the call in a JoinPoint and passes a closure to the SafeAspectJ around advice, which runs
 * adviceOnClick when it proceeds. Once that returns, the Sensors Data helper records the click on
 * the view.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenGroupRanking$ContentView$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Content view whose refreshRanking the advice calls.
     */
    final ScreenGroupRanking.ContentView contentView;

    static {
        // Fills clickJoinPoint before any click reaches Factory.makeJP.
        createJoinPoint();
    }

    private static void createJoinPoint() {
        Factory factory = new Factory("ScreenGroupRanking.java", ScreenGroupRanking$ContentView$5.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ranking.ScreenGroupRanking$ContentView$5", "android.view.View", "v", "", "void"), 279);
    }

    ScreenGroupRanking$ContentView$5(ScreenGroupRanking.ContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // Listener, view and join point go into the state in the order the closure's casts
            // expect.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenGroupRanking$ContentView$5$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // The click is recorded only when the aspect call returns normally; if it throws,
            // recording is skipped and the throwable is rethrown.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    static final void adviceOnClick(ScreenGroupRanking$ContentView$5 listener, View v, JoinPoint joinPoint) {
        listener.contentView.refreshRanking();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
