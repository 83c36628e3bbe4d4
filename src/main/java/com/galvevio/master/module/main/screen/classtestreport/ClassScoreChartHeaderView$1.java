/*
 * Click listener for the header's sort label. onClick builds a join point and passes a closure to
 * the SafeAspectJ around advice, which leads to handleClick. It then reports the click to the
 * SensorsData tracking helper. handleClick passes the header's current currentIsDown to the
 * header's listener, if one is set.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassScoreChartHeaderView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * The header this listener was created for; handleClick reads its listener and currentIsDown.
     */
    final ClassScoreChartHeaderView owner;

    static {
        initStaticParts();
    }

    ClassScoreChartHeaderView$1(ClassScoreChartHeaderView classScoreChartHeaderView) {
        this.owner = classScoreChartHeaderView;
    }

    // Join point descriptions used by the SafeAspectJ around advice
    private static void initStaticParts() {
        Factory factory = new Factory("ClassScoreChartHeaderView.java", ClassScoreChartHeaderView$1.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galvevio.master.module.main.screen.classtestreport.ClassScoreChartHeaderView$1", "android.view.View",
                        "v", "", "void"), 117);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ClassScoreChartHeaderView$1$AjcClosure1(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
            // Tracking runs only if the advice returns normally; when it throws, the catch
            // rethrows and the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Body of onClick, run through the around advice
    static final void handleClick(ClassScoreChartHeaderView$1 listener, View v, JoinPoint point) {
        // A null listener makes the click a no-op. v and point are not used.
        if (listener.owner.listener != null) {
            listener.owner.listener.onScoreSortOnClick(listener.owner.currentIsDown);
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable propagate unchanged.
        throw (T) thrown;
    }
}
