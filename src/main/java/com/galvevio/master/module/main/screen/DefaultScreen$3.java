/*
 * Right-button listener for the network-error dialog. It carries the message that
 * showNetErrorDialog had when it built it. onClick runs the handler through the SafeAspectJ around
 * advice and then reports the click to the Sensors Data tracker. The handler puts that message in
 * a pooled Cargo under key 254 and sends it to the observer as 1114001. It then releases the cargo
 * and dismisses the shared dialog.
 */
package com.galvevio.master.module.main.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DefaultScreen$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final DefaultScreen screen;
    /**
     * Fixed for this listener's lifetime; a later showNetErrorDialog call installs a new listener
     * with its own message instead of changing this one.
     */
    final String message;

    private static void initJoinPoint() {
        Factory factory = new Factory("DefaultScreen.java", DefaultScreen$3.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.DefaultScreen$3", "android.view.View", "v", "", "void"), 135);
    }

    static {
        DefaultScreen$3.initJoinPoint();
    }

    static final void onConfirmRetry(DefaultScreen$3 listener, View view, JoinPoint joinPoint) {
        // The cargo is released right after handleMessage returns, so a receiver that keeps the
        // reference past the call sees a released cargo.
        Cargo cargo = Cargo.obtain();
        cargo.put(254, listener.message);
        listener.screen.observer.handleMessage(1114001, cargo, null);
        cargo.release();
        // Dismissed after the message is sent, so a handler that throws leaves the dialog open.
        listener.screen.noNetDialog.dismiss();
    }

    DefaultScreen$3(DefaultScreen screen, String string) {
        this.screen = screen;
        this.message = string;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // The order this, view, joinPoint must match the state indexes
            // DefaultScreen$3$AjcClosure1 reads.
            SafeAspectJ.aspectOf().aroundJoinPoint(new DefaultScreen$3$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException, so checked throwables from the advice pass through
     * unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
