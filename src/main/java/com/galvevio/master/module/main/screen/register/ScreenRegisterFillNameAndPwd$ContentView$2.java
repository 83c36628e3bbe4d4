/*
 * Handles clicks on the registration next button by submitting the form. onClick builds a join
 * point and a closure over its arguments, passes them to the SafeAspectJ around advice, and then
 * reports the click to SensorsDataAutoTrackHelper. The submission itself happens in
 * handleClickSubmit, which the closure calls when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenRegisterFillNameAndPwd$ContentView$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPoint = null;
    final ScreenRegisterFillNameAndPwd.ContentView contentView;

    static {
        initJoinPoints();
    }

    ScreenRegisterFillNameAndPwd$ContentView$2(ScreenRegisterFillNameAndPwd.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ScreenRegisterFillNameAndPwd.java", ScreenRegisterFillNameAndPwd$ContentView$2.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.register.ScreenRegisterFillNameAndPwd$ContentView$2", "android.view.View", "v", "", "void"), 181);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, view);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ScreenRegisterFillNameAndPwd$ContentView$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            aspectOf.aroundJoinPoint(proceedingJoinPoint);
            // Runs only after the advice returns normally; if it throws, the click is not tracked
            // and the throwable is rethrown unchanged.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ignores the view and join point, so every click submits the same way.
     */
    static final void handleClickSubmit(ScreenRegisterFillNameAndPwd$ContentView$2 listener, View v, JoinPoint joinPoint) {
        listener.contentView.submitForm();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
