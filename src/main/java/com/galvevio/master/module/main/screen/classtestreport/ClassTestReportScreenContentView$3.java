/*
 * Closes the submitTipDialog of its ClassTestReportScreenContentView on click, with nothing sent
 * to the observer. onClick creates the join point from the static part built at class load and
 * passes a closure over the listener, view and join point to SafeAspectJ's around advice. It then
 * reports the click to Sensors Data.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$3 implements View.OnClickListener
{
    /**
     * Filled once by the static block and shared by every instance of this listener; makeJP in
     * onClick relies on it being set.
     */
    private static JoinPoint.StaticPart onClickPart = null;
    final /* synthetic */ ClassTestReportScreenContentView classTestReportScreenContentView;

    static {
        initStaticParts();
    }

    ClassTestReportScreenContentView$3(ClassTestReportScreenContentView paramClassTestReportScreenContentView)
    {
        this.classTestReportScreenContentView = paramClassTestReportScreenContentView;
    }

    private static void initStaticParts()
    {
        Factory factory;
        onClickPart = (factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$3.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$3",
                "android.view.View", "v", "", "void"), 797);
    }

    // Runs the click body through the SafeAspectJ around advice, then reports the click.
    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ClassTestReportScreenContentView$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dismissDialog(ClassTestReportScreenContentView$3 listener, View view, JoinPoint joinPoint)
    {
        // Needs submitTipDialog to be set on the outer view before any click. A null field throws
        // NullPointerException, which leaves onClick through rethrow before the click is tracked.
        listener.classTestReportScreenContentView.submitTipDialog.dismiss();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
