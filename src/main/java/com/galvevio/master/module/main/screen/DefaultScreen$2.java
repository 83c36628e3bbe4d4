/*
 * Click listener for the empty view's check-network button. onClick wraps the real handler in a
 * join point and a closure, runs it through the SafeAspectJ around advice, then reports the click
 * to the Sensors Data tracker. The handler calls the screen's private retryLoad through
 * DefaultScreen.callRetryLoad. retryLoad then shows an airplane-mode or no-network dialog, or
 * sends message 1114001.
 */
package com.galvevio.master.module.main.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DefaultScreen$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final DefaultScreen screen;

    private static void initJoinPoint() {
        Factory factory = new Factory("DefaultScreen.java", DefaultScreen$2.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.DefaultScreen$2", "android.view.View", "v", "", "void"), 60);
    }

    static {
        DefaultScreen$2.initJoinPoint();
    }

    /**
     * Goes through the static package accessor because retryLoad is private to DefaultScreen and
     * this class is separate from it.
     */
    static final void onCheckNetClick(DefaultScreen$2 listener, View view, JoinPoint joinPoint) {
        DefaultScreen.callRetryLoad(listener.screen);
    }

    DefaultScreen$2(DefaultScreen screen) {
        this.screen = screen;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // The order this, view, joinPoint must match the state indexes
            // DefaultScreen$2$AjcClosure1 reads.
            SafeAspectJ.aspectOf().aroundJoinPoint(new DefaultScreen$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            // Skipped when the advice throws, so only completed clicks are tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sneaky rethrow: T becomes RuntimeException, so checked throwables pass through unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
