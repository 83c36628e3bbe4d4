/*
 * Click listener for the skip link, which is shown only after setCanJump(true). onClick runs
 * handleSkipClick through SafeAspectJ around advice, then reports the click to the analytics
 * helper. handleSkipClick sends message 493 to the outer view's observer.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddClassScreenContentView$3 implements android.view.View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Outer view whose observer receives the skip message.
     */
    final AddClassScreenContentView addClassScreenContentView;

    static {
        initJoinPoints();
    }

    AddClassScreenContentView$3(AddClassScreenContentView contentView) {
        addClassScreenContentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AddClassScreenContentView.java", AddClassScreenContentView$3.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.group.AddClassScreenContentView$3", "android.view.View", "v", "", "void"), 250);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new AddClassScreenContentView$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Tracking runs only when the advice returns normally.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // The erased cast in rethrow lets any Throwable from the advice leave onClick
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    static final void handleSkipClick(AddClassScreenContentView$3 listener, View view, JoinPoint joinPoint) {
        // No cargo is sent either way, so the receiver gets only the message code.
        listener.addClassScreenContentView.observer.handleMessage(493, null, null);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
