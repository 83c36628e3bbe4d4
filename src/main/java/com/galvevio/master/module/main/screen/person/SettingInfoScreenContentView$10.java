/*
 * Handles a tap on the about row. onClick builds a JoinPoint from the static part prepared at
 * class load and routes the call through SafeAspectJ.aroundJoinPoint, using a closure that holds
 * this listener, the view and the JoinPoint. The closure calls openAboutUs, which logs an
 * analytics event and navigates to the router path "about_us" with the content view's context.
 * Sensors click tracking follows once the advice returns.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingInfoScreenContentView$10 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final SettingInfoScreenContentView settingInfoScreenContentView;

    SettingInfoScreenContentView$10(SettingInfoScreenContentView settingInfoScreenContentView) {
        this.settingInfoScreenContentView = settingInfoScreenContentView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, point};
            // The click body runs through the SafeAspectJ around advice
            aspect.aroundJoinPoint(new SettingInfoScreenContentView$10$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static, so the closure can call it with the listener passed in explicitly; the JoinPoint
     * argument is not used here.
     */
    static final void openAboutUs(SettingInfoScreenContentView$10 target, View v, JoinPoint point) {
        SensorsDataAPIManager.onEventOnlineMathCM("关于我们");
        // The event is recorded before navigation, so it is logged even if building or running the
        // route throws.
        YQRouter.getIntance().build("about_us").navigation(target.settingInfoScreenContentView.getContext());
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SettingInfoScreenContentView.java", SettingInfoScreenContentView$10.class);
        // Describes the execution of this class's public onClick(View v) returning void; it is
        // built once and reused for every click.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$10", "android.view.View", "v", "", "void"), 291);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // This runs at class load, so onClickJoinPoint is set before the first click.
        initJoinPoints();
    }
}
