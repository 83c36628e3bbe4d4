/*
 * Closes the redoTipDialog of its ClassTestReportScreenContentView on click, then sends message
 * 391 with no data to that view's observer. onClick creates the join point from the static part
 * prepared at class load and hands a closure to SafeAspectJ's around advice to run
 * dismissAndDispatch. It tracks the click with Sensors Data once the advice returns.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$7 implements View.OnClickListener
{
    private static JoinPoint.StaticPart onClickPart = null;
    final /* synthetic */ ClassTestReportScreenContentView classTestReportScreenContentView;

    static {
        initStaticParts();
    }

    ClassTestReportScreenContentView$7(ClassTestReportScreenContentView paramClassTestReportScreenContentView)
    {
        this.classTestReportScreenContentView = paramClassTestReportScreenContentView;
    }

    private static void initStaticParts()
    {
        Factory factory;
        onClickPart = (factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$7.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$7",
                "android.view.View", "v", "", "void"), 948);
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
            aspect.aroundJoinPoint(new ClassTestReportScreenContentView$7$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            // Skipped when the advice throws, since the exception goes straight to rethrow.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dismissAndDispatch(ClassTestReportScreenContentView$7 listener, View view, JoinPoint joinPoint)
    {
        // Dismissal comes first, so if it throws the message is never sent; if handleMessage
        // throws, the dialog is already closed.
        listener.classTestReportScreenContentView.redoTipDialog.dismiss();

        // Sent with null cargo, unlike the submit case in ClassTestReportScreenContentView$2,
        // which attaches the module type.
        listener.classTestReportScreenContentView.observer.handleMessage(391, null, null);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
