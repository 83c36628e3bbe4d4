/*
 * Applies a time confirmed in a ThreeBottomSelectPopupWindow to the owning
 * ClassTestReportScreenContentView. onConfirm wraps the call in
 * ClassTestReportScreenContentView$13$AjcClosure1 for SafeAspectJ's around advice. The closure's
 * run calls handleTimeConfirm, which picks the setter by the view's timeSelectType.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.module.main.popupwindow.ThreeBottomSelectPopupWindow;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$13 implements ThreeBottomSelectPopupWindow.OnConfirmListener {
    private static JoinPoint.StaticPart onConfirmJoinPoint;
    final ClassTestReportScreenContentView classTestReportScreenContentView;

    ClassTestReportScreenContentView$13(ClassTestReportScreenContentView classTestReportScreenContentView) {
        this.classTestReportScreenContentView = classTestReportScreenContentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$13.class);
        // Describes onConfirm(long time) for makeJP, so it must be set before the first onConfirm
        // call.
        onConfirmJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConfirm", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$13", "long", "time", "", "void"), 1395);
    }

    @Override
    public void onConfirm(long time) {
        try {
            // time is boxed twice, once for the closure state and once as the join point argument.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ClassTestReportScreenContentView$13$AjcClosure1(new Object[]{this, Conversions.longObject(time), Factory.makeJP(onConfirmJoinPoint, this, this, Conversions.longObject(time))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Here the label is null, unlike on the select popup path, and headerView is not checked. A
     * timeSelectType other than 1 or 2 leaves the view unchanged.
     */
    static final void handleTimeConfirm(ClassTestReportScreenContentView$13 listener, long time, JoinPoint joinPoint) throws Throwable {
        if(listener.classTestReportScreenContentView.timeSelectType == 1) {
            listener.classTestReportScreenContentView.setSelectTimeForTypeOne(time, (String)null);
        } else if(listener.classTestReportScreenContentView.timeSelectType == 2) {
            listener.classTestReportScreenContentView.setSelectTimeForTypeTwo(time, (String)null);
        }

    }

    // Lets the checked Throwable of the around advice pass through undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Although it is placed last, this block still runs at class initialisation, so
        // onConfirmJoinPoint is set before any instance method runs.
        initJoinPoints();
    }
}
