/*
 * Handles taps on the splash image. onClick runs dispatchClick under SafeAspectJ's around advice,
 * then records the tap with the Sensors Data auto-track helper. dispatchClick sends the view's
 * data bean to the screen's observer as message 6600 under key 137, then logs a click statistic.
 * StateSplash reads that message to route either to a web page or to a tab of the main state.
 */
package com.galvevio.master.module.main.screen.launch;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SplashImageClickListener implements View.OnClickListener{
    final ScreenSplash.ContentView view;

    SplashImageClickListener(ScreenSplash.ContentView view){
        this.view = view;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v){
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new SplashImageClickClosure(args).linkClosureAndJoinPoint(69648));
            // The tap is tracked only when the advice returns normally. If the advice throws, the
            // catch rethrows and no tracking call is made.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dispatchClick(SplashImageClickListener listener, View v, JoinPoint joinPoint) {
        // A tap before update has supplied data does nothing.
        if (listener.view.data != null) {
            // The cargo comes from obtain and is released right after handleMessage returns, so it
            // is only valid during that call.
            Cargo cargo = Cargo.obtain();
            cargo.put(137, listener.view.data);
            listener.view.screen.observer.handleMessage(6600, cargo, null);
            cargo.release();
            Click.statisticMessage(listener.view.screen.observer, "o_splash_screen");
        }
    }

    /* synthetic */ static{initJoinPoints();}
    private static JoinPoint.StaticPart clickPoint;

    private static void initJoinPoints(){
        Factory factory = new Factory("ScreenSplash.java", SplashImageClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.launch.ScreenSplash$ContentView$1", "android.view.View", "v", "", "void"), 128);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
