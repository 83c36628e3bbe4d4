/*
 * Click listener that logs the class-management entry to analytics and opens class management
 * through the main module service. onClick wraps the body in
 * MultiPagerItemPersonView$10$AjcClosure1 and passes it, linked to a new join point, to
 * SafeAspectJ's around advice. After the advice returns, onClick reports the click to
 * SensorsDataAutoTrackHelper. The static join point part is built once in the class initializer
 * and shared by all clicks.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.service.ServiceCenterManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemPersonView$10 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final MultiPagerItemPersonView view;

    static {
        // Fills onClickStaticPart before the first click; makeJP depends on it.
        preClinit();
    }

    MultiPagerItemPersonView$10(MultiPagerItemPersonView multiPagerItemPersonView) {
        this.view = multiPagerItemPersonView;
    }

    private static void preClinit() {
        Factory factory;
        // Records onClick as a public method taking one View and returning void, as the aspect
        // expects for a method-execution join point.
        onClickStaticPart = (factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$10.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$10", "android.view.View",
                "view", "", "void"), 370);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The click body runs through the SafeAspectJ around advice.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order here must match the slots that the closure's run reads back.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new MultiPagerItemPersonView$10$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // Lets a checked Throwable from the advice leave onClick even though onClick declares
            // none.
            throw rethrow(throwable);
        }
    }

    /**
     * Both analytics calls run before navigation, so the click is logged even if navigation fails.
     * The service found under main_module is cast to IMainService, so whatever is registered there
     * must implement it.
     */
    static final void openClassManager_aroundBody0(MultiPagerItemPersonView$10 listener, View view, JoinPoint joinPoint) {
        SensorsDataAPIManager.onEventOnlineMathCM("班级管理");
        SensorsDataAPIManager.onlineMath_Mine_Click("班级管理");
        ((IMainService) ServiceCenterManager.getService("main_module")).goClazzManager(listener.view.getContext());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
