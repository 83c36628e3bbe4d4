/*
 * Closes the tipsPopupWindow of its ClassTestReportScreenContentView when a view is clicked.
 * onClick builds a join point from the static part prepared once at class load. It hands a closure
 * holding the listener, view and join point to SafeAspectJ's around advice, and only then reports
 * the click to the Sensors Data tracker; dismissTipsPopup is the body the closure runs.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$15 implements View.OnClickListener
{
    /**
     * Assigned by the static block below, which runs after this null initializer because it comes
     * later in the file; moving the block above this line would leave the field null when onClick
     * reads it.
     */
    private static JoinPoint.StaticPart onClickPart = null;
    final /* synthetic */ ClassTestReportScreenContentView classTestReportScreenContentView;

    static {
        initStaticParts();
    }

    ClassTestReportScreenContentView$15(ClassTestReportScreenContentView paramClassTestReportScreenContentView)
    {
        this.classTestReportScreenContentView = paramClassTestReportScreenContentView;
    }

    private static void initStaticParts()
    {
        Factory factory;
        onClickPart = (factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$15.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$15",
                "android.view.View", "v", "", "void"), 1513);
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
            aspect.aroundJoinPoint(new ClassTestReportScreenContentView$15$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            // Reached only if the advice returns normally; a throw from the body skips the
            // tracking call and leaves through rethrow.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dismissTipsPopup(ClassTestReportScreenContentView$15 listener, View view, JoinPoint joinPoint)
    {
        listener.classTestReportScreenContentView.tipsPopupWindow.dismiss();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
