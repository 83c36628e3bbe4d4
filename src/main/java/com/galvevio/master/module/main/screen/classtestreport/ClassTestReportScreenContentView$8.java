/*
 * Handles a click by passing a closure that holds this listener, the clicked view and a join point
 * to the SafeAspectJ around advice, then reports the click to SensorsData tracking. dismissDialog
 * closes the outer view's redoTipDialog and takes those same three values in the order they are
 * packed into the closure state.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$8 implements View.OnClickListener {

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // clickPoint is set by the static initializer when the class loads, so it is never null by
        // the time a click reaches this line.
        JoinPoint point = Factory.makeJP(clickPoint, this, this, view);

        try {
            SafeAspectJ.aspectOf().aroundJoinPoint((new ClassTestReportScreenContentView$8$AjcClosure1(new Object[]{this, view, point})).linkClosureAndJoinPoint(69648));
            // Runs only if the advice returns normally; a throwable from the advice skips tracking
            // and is rethrown below.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart clickPoint;

    final ClassTestReportScreenContentView outer;

    ClassTestReportScreenContentView$8(ClassTestReportScreenContentView view) {
        this.outer = view;
    }

    static final void dismissDialog(ClassTestReportScreenContentView$8 listener, View view, JoinPoint point) {
        listener.outer.redoTipDialog.dismiss();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$8.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$8", "android.view.View", "v", "", "void"), 955);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable,
        // checked or not, propagates unchanged.
        throw (T) thrown;
    }

    static {
        initPointcuts();
    }
}
