/*
 * Handles taps on the submit button of the report-error screen. onClick builds a join point for
 * itself and wraps the real work in a closure, which it hands to SafeAspectJ's around advice.
 * After that it records the click with the Sensors Data tracking helper. The real work,
 * submitErrorReport, sends a fixed message id with null parameters to the observer that the owning
 * info view exposes.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView$1 implements View.OnClickListener {

    final AnswerSheetPhoneScanReportErrorScreen.ContentView.InfoView infoView;

    AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView$1(AnswerSheetPhoneScanReportErrorScreen.ContentView.InfoView infoView) {
        this.infoView = infoView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view){
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, view);
            // The array order {this, view, joinPoint} must match the slots the closure reads. If
            // the advice throws, the tracking call below is skipped and the throwable is rethrown
            // unchanged.
            SafeAspectJ.aspectOf().aroundJoinPoint(new AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView$1$AjcClosure1(new Object[]{this,view,joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    } static final void submitErrorReport(AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView$1 listener, View view, JoinPoint joinPoint){
        listener.infoView.getObserver().handleMessage(1300, null, null);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    //==== Aspects =====
    
    private static JoinPoint.StaticPart onClickPoint;

    static{
        Factory factory = new Factory("AnswerSheetPhoneScanReportErrorScreen.java", AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView$1.class);
        // This is built once when the class loads, so every click reuses one static part that
        // describes onClick as taking a View and returning void.
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView$1", "android.view.View", "v", "", "void"), 212);
    }
}
