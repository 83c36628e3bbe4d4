/*
 * Click listener on a time-pick row's right-hand text. onClick builds a join point and passes a
 * closure to the SafeAspectJ aspect. When the aspect proceeds, the closure's handleClick opens the
 * owning FormItemView's time picker. After the advice returns, the click is reported to
 * SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FormItemView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint;
    final FormItemView formItemView;

    static {
        FormItemView$1.initJoinPoints();
    }

    FormItemView$1(FormItemView formItemView) {
        super();
        this.formItemView = formItemView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FormItemView.java", FormItemView$1.class);
        // Built once per class and shared by every click. makeJP pairs it with the target and view
        // of each call.
        FormItemView$1.clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.reserveservice.FormItemView$1", "android.view.View", "v", "", "void"), 102);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The click body runs through the SafeAspectJ around-advice
        try {
            JoinPoint joinPoint = Factory.makeJP(FormItemView$1.clickPoint, this, this, v);
            SafeAspectJ.aspectOf().aroundJoinPoint(new FormItemView$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // Reached only when the advice returns normally. A throwable skips this report and is
            // rethrown unchecked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(FormItemView$1 listener, View v, JoinPoint joinPoint) throws Throwable {
        listener.formItemView.showTimePicker();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
