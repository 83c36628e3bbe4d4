/*
 * Handles taps on the form's submit button. Each click builds a JoinPoint from the static part set
 * up in the class initializer and hands an OnClickBodyClosure to SafeAspectJ's around advice,
 * which runs onClickBody. Only after that returns is the click reported to the analytics helper.
 * The MainView passed to the constructor is held in mainView.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReserveSszServiceScreen$ContentView$MainView$SubmitClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer before any onClick can run; makeJP reads it on every
     * click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final ReserveSszServiceScreen.ContentView.MainView mainView;

    static {
        initStaticParts();
    }

    ReserveSszServiceScreen$ContentView$MainView$SubmitClickListener(ReserveSszServiceScreen.ContentView.MainView mainView) {
        this.mainView = mainView;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ReserveSszServiceScreen.java", ReserveSszServiceScreen$ContentView$MainView$SubmitClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.reserveservice.ReserveSszServiceScreen$ContentView$MainView$1",
                "android.view.View", "v", "", "void"), 249);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The listener is both the executing object and the target, and the tapped view is the
            // only argument.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new ReserveSszServiceScreen$ContentView$MainView$SubmitClickListener$OnClickBodyClosure(state)
                    .linkClosureAndJoinPoint(69648));
            // Reached only if the advice returns normally; when the body or advice throws, the
            // click is not tracked and the throwable goes to rethrow.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(ReserveSszServiceScreen$ContentView$MainView$SubmitClickListener listener, View view, JoinPoint point) {

    }

    /**
     * The unchecked cast to T lets a checked Throwable leave onClick, which declares none; the
     * method never returns, and its RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
