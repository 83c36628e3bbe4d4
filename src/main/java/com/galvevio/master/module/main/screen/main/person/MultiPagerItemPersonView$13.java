/*
 * Click listener for the settings entry. It logs two analytics events, sends message 8001 to the
 * owning view's observer and then records a statistic through Click.statisticMessage. onClick
 * passes MultiPagerItemPersonView$13$AjcClosure1 to SafeAspectJ's around advice, and the closure's
 * run calls openSettings_aroundBody0. Click tracking follows the advice.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.service.statistics.Click;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemPersonView$13 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final MultiPagerItemPersonView view;

    static {
        // Sets onClickStaticPart before the first onClick needs it.
        preClinit();
    }

    MultiPagerItemPersonView$13(MultiPagerItemPersonView multiPagerItemPersonView) {
        this.view = multiPagerItemPersonView;
    }

    private static void preClinit() {
        Factory factory;
        // Gives the aspect a method-execution description of onClick: public, one View parameter,
        // void result.
        onClickStaticPart = (factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$13.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$13", "android.view.View",
                "v", "", "void"), 401);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The click body runs through the SafeAspectJ around advice.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure unpacks this array by position, so the order must stay the same.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new MultiPagerItemPersonView$13$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void openSettings_aroundBody0(MultiPagerItemPersonView$13 listener, View view, JoinPoint joinPoint) {
        SensorsDataAPIManager.onEventOnlineMathCM("设置");
        SensorsDataAPIManager.onlineMath_Mine_Click("设置");
        // This message carries no Cargo and no third argument, unlike the share listener.
        listener.view.observer.handleMessage(8001, null, null);
        Click.statisticMessage(listener.view.observer, "m_logout");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
