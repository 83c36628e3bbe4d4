/*
 * Click listener of the switch-city view. A click sends a message with code 376 and no payload to
 * the screen's observer, reached through the view's content view and screen. The click body
 * onSwitchCityClicked runs only through a closure handed to the SafeAspectJ around advice. After
 * that advice returns, the click is reported to the Sensors Analytics auto-track helper.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectSchoolScreen$ContentView$SwitchCityView$1 implements View.OnClickListener {
    /**
     * Set once by the static initializer, before any click can arrive.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final SelectSchoolScreen.ContentView.SwitchCityView switchCityView;

    static {
        initJoinPoints();
    }

    SelectSchoolScreen$ContentView$SwitchCityView$1(SelectSchoolScreen.ContentView.SwitchCityView switchCityView) {
        this.switchCityView = switchCityView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectSchoolScreen.java", SelectSchoolScreen$ContentView$SwitchCityView$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.register.SelectSchoolScreen$ContentView$SwitchCityView$1",
                "android.view.View", "v", "", "void"), 679);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The clicked view is recorded as the join point's single argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slots 0, 1 and 2 are what AjcClosure1 casts back to listener, View and JoinPoint.
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new SelectSchoolScreen$ContentView$SwitchCityView$1$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
            // Tracking comes after the advice, so a click whose advice throws goes to the catch
            // and is never tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Neither the view nor the join point is used, so every click sends the same message, once per
     * tap.
     */
    static final void onSwitchCityClicked(SelectSchoolScreen$ContentView$SwitchCityView$1 listener, View view, JoinPoint joinPoint) {
        listener.switchCityView.contentView.screen.observer.handleMessage(376, null, null);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave onClick, which declares none.
        throw (T) thrown;
    }
}
