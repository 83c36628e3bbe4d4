/*
 * Click listener that opens the edit page of a ScreenGroupRanking.ContentView. The call goes
 * through the SafeAspectJ around advice, and the click is then reported to the Sensors Data click
 * tracker. onClick packs the listener, the clicked view and a join point into an EditClosure, and
 * the advice runs that closure, whose run calls runEditClick. The join point's static part is
 * built once when the class loads.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenGroupRanking$ContentView$10 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart;

    final ScreenGroupRanking.ContentView contentView;

    static {
        initJoinPointStaticPart();
    }

    ScreenGroupRanking$ContentView$10(ScreenGroupRanking.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("ScreenGroupRanking.java", ScreenGroupRanking$ContentView$10.class);
        joinPointStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ranking.ScreenGroupRanking$ContentView$10", "android.view.View", "v", "", "void"), 310);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The state order is listener, view, join point, and it must match the casts in
            // ScreenGroupRanking$ContentView$10EditClosure.run.
            Object[] closureArgs = new Object[]{this, view, Factory.makeJP(joinPointStaticPart, this, this, view)};
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenGroupRanking$ContentView$10EditClosure(closureArgs).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns, so a click whose advice throws is not
            // tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates unchanged through the generic rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * The view and join point are accepted but not used; only the content view is touched.
     */
    static final void runEditClick(ScreenGroupRanking$ContentView$10 listener, View view, JoinPoint joinPoint) {
        listener.contentView.openEditPage();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
