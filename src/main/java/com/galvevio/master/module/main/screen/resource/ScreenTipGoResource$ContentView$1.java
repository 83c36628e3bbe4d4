/*
 * Handles clicks on the button wired in ContentView.initListener. Each click builds a join point
 * and lets the SafeAspectJ around advice run handleClick through ClickClosure, then reports the
 * click to the Sensors Data tracking helper. The static join-point part is created once, when the
 * class loads, before any click can arrive.
 */
package com.galvevio.master.module.main.screen.resource;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenTipGoResource$ContentView$1 implements View.OnClickListener {

    /**
     * Outer screen; handleClick reaches its observer through it.
     */
    final ScreenTipGoResource screen;

    ScreenTipGoResource$ContentView$1(ScreenTipGoResource screen) {
        this.screen = screen;
    }

    private static JoinPoint.StaticPart onClickJp;

    private static void initJoinPoints(){
        Factory factory = new Factory("ScreenTipGoResource.java", ScreenTipGoResource$ContentView$1.class);
        onClickJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.resource.ScreenTipGoResource$ContentView$1", "android.view.View", "v", "", "void"), 145);
    }

    static {
        initJoinPoints();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJp, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order must match the casts in ClickClosure.run.
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ScreenTipGoResource$ContentView$1$ClickClosure(args).linkClosureAndJoinPoint(69648));
            // Reached only after the advice returns, so a throw inside it skips tracking.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch(Throwable th) {
            // Any throwable leaves unchanged, checked ones included.
            throw rethrow(th);
        }
    }

    static final void handleClick(ScreenTipGoResource$ContentView$1 listener, View view, JoinPoint joinPoint) {
        // Sends message 5700 with null params and a null callback.
        listener.screen.observer.handleMessage(5700, null, null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
