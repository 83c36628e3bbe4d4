/*
 * Click listener for BaseTipDialog's button. Each click builds a JoinPoint, runs onClickBody
 * through SafeAspectJ's around advice, and then reports the click to SensorsDataAutoTrackHelper.
 * onClickBody dismisses the dialog before calling its onButtonClick, so the observer hears of the
 * click after the dialog has closed.
 */
package com.galvevio.master.module.main.dialog.common;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BaseTipDialog$1 implements View.OnClickListener {
    /**
     * Set once by initStaticParts from the static block below and reused by every click.
     */
    private static JoinPoint.StaticPart onClickPart = null;
    final BaseTipDialog dialog;

    static {
        initStaticParts();
    }

    BaseTipDialog$1(final BaseTipDialog dialog) {
        this.dialog = dialog;
    }

    private static void initStaticParts() {
        final Factory factory = new Factory("BaseTipDialog.java", BaseTipDialog$1.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.common.BaseTipDialog$1", "android.view.View", "v", "", "void"), 90);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        try {
            final JoinPoint joinPointWithInnerAround = Factory.makeJP(onClickPart, (Object)this, (Object)this, (Object)view);
            // The closure state is ordered this, view, join point, which matches the indices that
            // BaseTipDialog$1$AjcClosure1.run reads.
            SafeAspectJ.aspectOf().aroundJoinPoint(new BaseTipDialog$1$AjcClosure1(new Object[] { this, view, joinPointWithInnerAround }).linkClosureAndJoinPoint(69648));
            // Runs only if the advice returns normally, so a throw skips the tracking call.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged, which lets onClick keep the
            // OnClickListener signature.
            throw sneakyThrow(thrown);
        }
    }

    static final void onClickBody(final BaseTipDialog$1 listener, final View view, final JoinPoint point) throws Throwable {
        listener.dialog.dismiss();
        listener.dialog.onButtonClick();// 点击事件
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
