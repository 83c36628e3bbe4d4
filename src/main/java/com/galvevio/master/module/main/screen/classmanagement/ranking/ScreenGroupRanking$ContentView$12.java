/*
 * Click listener that closes the content view's dialog field. The call is routed through the
 * SafeAspectJ around advice, and the click is then reported to the Sensors Data tracker. onClick
 * stores the listener, the clicked view and a join point in a DismissClosure, and running that
 * closure calls dismissDialog. The static join point part is created once when the class is
 * initialised.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenGroupRanking$ContentView$12 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart;

    final ScreenGroupRanking.ContentView contentView;

    static {
        initJoinPointStaticPart();
    }

    ScreenGroupRanking$ContentView$12(ScreenGroupRanking.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("ScreenGroupRanking.java", ScreenGroupRanking$ContentView$12.class);
        joinPointStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ranking.ScreenGroupRanking$ContentView$12", "android.view.View", "v", "", "void"), 385);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The order listener, view, join point must match the casts in
            // ScreenGroupRanking$ContentView$12DismissClosure.run.
            Object[] closureArgs = new Object[]{this, view, Factory.makeJP(joinPointStaticPart, this, this, view)};
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenGroupRanking$ContentView$12DismissClosure(closureArgs).linkClosureAndJoinPoint(69648));
            // Tracking happens only after the advice returns without throwing.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates as is.
            throw rethrow(throwable);
        }
    }

    static final void dismissDialog(ScreenGroupRanking$ContentView$12 listener, View view, JoinPoint joinPoint) {
        // This acts on dialog, a different field from the encouragementDialog dismissed by
        // ScreenGroupRanking$ContentView$11.
        listener.contentView.dialog.dismiss();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
