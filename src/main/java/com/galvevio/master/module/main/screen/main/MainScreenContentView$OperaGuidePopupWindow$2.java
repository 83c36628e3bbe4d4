/*
 * Handles a click on the operation-guide popup's content by telling the popup's OnOperaListener
 * and then closing the popup. The click passes through SafeAspectJ around advice in a closure, and
 * the clicked view is also reported to analytics tracking. The static block builds the descriptor
 * once.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainScreenContentView$OperaGuidePopupWindow$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final MainScreenContentView.OperaGuidePopupWindow operaGuidePopupWindow;

    static {
        initJoinPoints();
    }

    MainScreenContentView$OperaGuidePopupWindow$2(MainScreenContentView.OperaGuidePopupWindow operaGuidePopupWindow) {
        this.operaGuidePopupWindow = operaGuidePopupWindow;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The clicked view is the only argument of both the join point and the closure.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ.aspectOf().aroundJoinPoint(new MainScreenContentView$OperaGuidePopupWindow$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns normally; if the advice throws, the
            // rethrow path skips it.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(MainScreenContentView$OperaGuidePopupWindow$2 listener, View view, JoinPoint joinPoint) {
        // Without an OnOperaListener the click does nothing, and the popup stays open.
        if (listener.operaGuidePopupWindow.operaListener != null) {
            listener.operaGuidePopupWindow.operaListener.onContainerClick();
            // The popup is dismissed after the callback, so the pager has already been told to
            // switch tabs when the dismiss listener fires.
            listener.operaGuidePopupWindow.dismiss();
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainScreenContentView.java", MainScreenContentView$OperaGuidePopupWindow$2.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.MainScreenContentView$OperaGuidePopupWindow$2", "android.view.View", "v", "", "void"), 510);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
