/*
 * Handles a click by sending it through the SafeAspectJ around advice. onClick builds a join point
 * from the shared static part and packs the listener, the view and the join point into a closure.
 * The aspect then proceeds into reportClickAndOpenWebView, which logs two analytics events and
 * asks the service registered as main_module to open a web view at ConstDef.parentPromotionUrl.
 * After the advice returns, the click is passed to the auto-track helper.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.service.ServiceCenterManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingInfoScreenContentView$9 implements View.OnClickListener {
    /**
     * Set once by the static initializer before any instance exists, and shared by every click on
     * every instance.
     */
    private static JoinPoint.StaticPart staticPart = null;
    /**
     * Outer view whose context the click body uses to open the web view.
     */
    final SettingInfoScreenContentView contentView;

    static {
        initStaticPart();
    }

    SettingInfoScreenContentView$9(SettingInfoScreenContentView settingInfoScreenContentView) {
        this.contentView = settingInfoScreenContentView;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("SettingInfoScreenContentView.java", SettingInfoScreenContentView$9.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$9", "android.view.View", "v",
                        "", "void"), 281);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The listener is both the this and the target object, and the clicked view is the
            // only join point argument.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            ProceedingJoinPoint toClosure = new SettingInfoScreenContentView$9$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(toClosure);
            // Reached only if the advice returns normally, so a throw from the body skips click
            // tracking.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so checked throwables leave onClick unwrapped; the throw
            // keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static, so the closure can call it with the listener passed in explicitly; joinPoint is not
     * read here.
     */
    static final void reportClickAndOpenWebView(SettingInfoScreenContentView$9 listener, View view, JoinPoint joinPoint) {
        SensorsDataAPIManager.onEventOnlineMathCM("我要举报");
        SensorsDataAPIManager.onlineMath_Mine_Click("我要举报");
        ((IMainService) ServiceCenterManager.getService("main_module")).go17WebView(listener.contentView.getContext(), ConstDef.parentPromotionUrl);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
