/*
 * Click listener that logs the report entry to analytics and opens ConstDef.parentPromotionUrl in
 * the main module's web view. The flow matches the sibling listeners. onClick creates a join point
 * from the static part built in the class initializer, then hands
 * MultiPagerItemPersonView$12$AjcClosure1 to SafeAspectJ's around advice. The closure's run calls
 * openReport_aroundBody0. Click tracking follows only when the advice returns without throwing.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.service.ServiceCenterManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemPersonView$12 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final MultiPagerItemPersonView view;

    static {
        // Runs once per class load and gives onClickStaticPart its value before any click.
        preClinit();
    }

    MultiPagerItemPersonView$12(MultiPagerItemPersonView multiPagerItemPersonView) {
        this.view = multiPagerItemPersonView;
    }

    private static void preClinit() {
        Factory factory;
        // Matches onClick's shape (public, one View, void), so the join point describes that
        // method's execution.
        onClickStaticPart = (factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$12.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$12", "android.view.View",
                "v", "", "void"), 390);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The click body runs through the SafeAspectJ around advice.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure's run depends on this order: listener first, then view, then join point.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new MultiPagerItemPersonView$12$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // Rethrows checked and unchecked throwables alike, without wrapping them.
            throw rethrow(throwable);
        }
    }

    /**
     * Both analytics calls run before the service lookup. The main_module service must implement
     * IMainService, or the cast fails.
     */
    static final void openReport_aroundBody0(MultiPagerItemPersonView$12 listener, View view, JoinPoint joinPoint) {
        SensorsDataAPIManager.onEventOnlineMathCM("我要举报");
        SensorsDataAPIManager.onlineMath_Mine_Click("我要举报");
        ((IMainService) ServiceCenterManager.getService("main_module")).go17WebView(listener.view.getContext(), ConstDef.parentPromotionUrl);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
