/*
 * Handles taps on the countdown circle, which act as a skip. onClick runs dispatchSkipClick under
 * SafeAspectJ's around advice and then records the tap with the Sensors Data auto-track helper.
 * StateSplash treats the resulting message 6602 like the end of the animation and moves to the
 * main state.
 */
package com.galvevio.master.module.main.screen.launch;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SplashSkipClickListener implements View.OnClickListener{
    final ScreenSplash.ContentView view;

    SplashSkipClickListener(ScreenSplash.ContentView view){
        this.view = view;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v){
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new SplashSkipClickClosure(args).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns normally. A throw goes to the catch
            // instead.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dispatchSkipClick(SplashSkipClickListener listener, View v, JoinPoint joinPoint) {
        // Sent with no cargo, whether or not data has arrived. Unlike an image tap, a skip is
        // never ignored here.
        listener.view.screen.observer.handleMessage(6602, null, null);
    }

    /* synthetic */ static{initJoinPoints();}
    private static JoinPoint.StaticPart clickPoint;

    private static void initJoinPoints(){
        Factory factory = new Factory("ScreenSplash.java", SplashSkipClickListener.class);
        // Same construction as the image listener's join point, but for the second click handler.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.launch.ScreenSplash$ContentView$2", "android.view.View", "v", "", "void"), 140);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
