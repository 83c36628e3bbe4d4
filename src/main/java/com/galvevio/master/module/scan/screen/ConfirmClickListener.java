/*
 * Sends message code 263, with no data, to the check view's observer when the confirm button is
 * clicked. onClick builds a join point and wraps the work in a ConfirmClickListenerClosure for
 * SafeAspectJ's around advice, which reaches onClickBody when it runs the closure. If the advice
 * returns normally, the click is then passed to SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmClickListener implements View.OnClickListener {
    final ScanResultCheckScreenContentView contentView;

    ConfirmClickListener(ScanResultCheckScreenContentView contentView) {
        this.contentView = contentView;
    }

    /**
     * Does the actual click work; the view and join point travel through the closure but are not
     * read here.
     */
    static final void onClickBody(ConfirmClickListener confirmClickListener, View view, JoinPoint confirmClickJoinPoint) {
        confirmClickListener.contentView.observer.handleMessage(263, null, null);
    }

    private static JoinPoint.StaticPart onClickJoinPoint;

    // Runs the click handling through the DebugLog aspect, then reports the click
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint onClickJoinPoint0 = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ConfirmClickListenerClosure(new Object[]{this, view, onClickJoinPoint0}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given throwable unchanged. T is inferred as an unchecked type at the call, so
     * checked throwables need no throws clause, and the RuntimeException return type lets callers
     * write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        Factory factory = new Factory("ScanResultCheckScreenContentView.java", ConfirmClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.ScanResultCheckScreenContentView$2", "android.view.View", "v", "", "void"), 144);
    }
}
