/*
 * Handles a click that closes the submitTipDialog and tells the screen's observer, passing the
 * paper's module type when a paper is present. onClick wraps dismissAndNotifyModule in a closure
 * that SafeAspectJ's around advice runs, then reports the click to Sensors Data.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$2 implements View.OnClickListener
{
    private static JoinPoint.StaticPart onClickPart = null;
    final /* synthetic */ ClassTestReportScreenContentView classTestReportScreenContentView;

    static {
        initStaticParts();
    }

    ClassTestReportScreenContentView$2(ClassTestReportScreenContentView paramClassTestReportScreenContentView)
    {
        this.classTestReportScreenContentView = paramClassTestReportScreenContentView;
    }

    private static void initStaticParts()
    {
        Factory factory;
        onClickPart = (factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$2.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$2",
                "android.view.View", "v", "", "void"), 784);
    }

    // Runs the click body through the SafeAspectJ around advice, then reports the click.
    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order here must match the indexes the closure reads: listener at 0, view at 1,
            // join point at 2. Reordering would make its casts fail with a ClassCastException.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ClassTestReportScreenContentView$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dismissAndNotifyModule(ClassTestReportScreenContentView$2 listener, View view, JoinPoint joinPoint)
    {
        listener.classTestReportScreenContentView.submitTipDialog.dismiss();

        Cargo cargo = Cargo.obtain();
        // The module type is stored under key 321 only when getPaper() returns non-null; otherwise
        // the cargo goes to the observer without that entry.
        if (listener.classTestReportScreenContentView.reportData.getPaper() != null) {
            cargo.put(321, listener.classTestReportScreenContentView.reportData.getPaper().getModule_type());
        }
        listener.classTestReportScreenContentView.observer.handleMessage(390, cargo, null);
        // Released only after handleMessage returns, so the observer can read the cargo for the
        // whole of its call.
        cargo.release();
    }

    /**
     * Rethrows any Throwable unchanged. The cast to T has no effect at run time, so checked
     * exceptions pass without wrapping, and the RuntimeException return type lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
