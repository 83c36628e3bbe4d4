/*
 * Click listener for the empty view's retry button. onClick builds a join point and a closure for
 * the real handler and passes them to the SafeAspectJ around advice. When the advice returns, it
 * reports the click to the Sensors Data tracker. The handler asks the owning screen's observer to
 * handle message 1114000 with null arguments.
 */
package com.galvevio.master.module.main.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DefaultScreen$1 implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by every instance; each click adds only its
     * own dynamic join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final DefaultScreen screen;

    private static void initJoinPoint() {
        Factory factory = new Factory("DefaultScreen.java", DefaultScreen$1.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.DefaultScreen$1", "android.view.View", "v", "", "void"), 54);
    }

    static {
        DefaultScreen$1.initJoinPoint();
    }

    /**
     * Real click body, reached only through DefaultScreen$1$AjcClosure1.run.
     */
    static final void onRetryClick(DefaultScreen$1 listener, View view, JoinPoint joinPoint) {
        listener.screen.observer.handleMessage(1114000, null, null);
    }

    DefaultScreen$1(DefaultScreen screen) {
        this.screen = screen;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // The order this, view, joinPoint must match the state indexes the closure casts, or
            // run throws ClassCastException.
            SafeAspectJ.aspectOf().aroundJoinPoint(new DefaultScreen$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            // Runs only if the advice returns normally, so a throwing handler is never tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable, checked or not, leaves
     * onClick unwrapped without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
