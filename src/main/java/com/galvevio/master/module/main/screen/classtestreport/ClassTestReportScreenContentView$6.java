/*
 * On a click, sends message 1703 to the observer of its ClassTestReportScreenContentView, with no
 * dialog closed and no data attached. onClick builds a join point from the static part made at
 * class load and lets SafeAspectJ's around advice run dispatchMessage through a closure. It then
 * reports the click to Sensors Data.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$6 implements View.OnClickListener
{
    private static JoinPoint.StaticPart onClickPart = null;
    final /* synthetic */ ClassTestReportScreenContentView classTestReportScreenContentView;

    static {
        // Runs once when the class loads, so the static part exists before the first onClick. It
        // comes after the null initializer of onClickPart, so that initializer does not overwrite
        // it.
        initStaticParts();
    }

    ClassTestReportScreenContentView$6(ClassTestReportScreenContentView paramClassTestReportScreenContentView)
    {
        this.classTestReportScreenContentView = paramClassTestReportScreenContentView;
    }

    private static void initStaticParts()
    {
        Factory factory;
        onClickPart = (factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$6.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$6",
                "android.view.View", "v", "", "void"), 900);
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
            aspect.aroundJoinPoint(new ClassTestReportScreenContentView$6$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dispatchMessage(ClassTestReportScreenContentView$6 listener, View view, JoinPoint joinPoint)
    {
        // Both the cargo and the last argument are null, so the observer receives this message
        // without a payload.
        listener.classTestReportScreenContentView.observer.handleMessage(1703, null, null);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
