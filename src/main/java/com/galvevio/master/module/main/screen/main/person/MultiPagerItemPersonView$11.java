/*
 * Click listener that logs the rating entry to analytics and opens ConstDef.appEvalUrl in the main
 * module's web view. onClick wraps the body in MultiPagerItemPersonView$11$AjcClosure1, links it
 * to a join point built from the shared static part, and passes it to SafeAspectJ's around advice.
 * It then reports the click to SensorsDataAutoTrackHelper. A throwable from the advice is rethrown
 * unchanged, and the tracking call is skipped.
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

class MultiPagerItemPersonView$11 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final MultiPagerItemPersonView view;

    static {
        // Must finish before onClick runs, because makeJP reads onClickStaticPart.
        preClinit();
    }

    MultiPagerItemPersonView$11(MultiPagerItemPersonView multiPagerItemPersonView) {
        this.view = multiPagerItemPersonView;
    }

    private static void preClinit() {
        Factory factory;
        // Describes onClick as a public void method taking one View, as a method-execution join
        // point.
        onClickStaticPart = (factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$11.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$11", "android.view.View",
                "v", "", "void"), 380);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The click body runs through the SafeAspectJ around advice.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure's run casts these slots back in this exact order.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new MultiPagerItemPersonView$11$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The web view gets the owning view's Context. The URL is read from ConstDef at each click,
     * not stored in the listener.
     */
    static final void openRating_aroundBody0(MultiPagerItemPersonView$11 listener, View view, JoinPoint joinPoint) {
        SensorsDataAPIManager.onEventOnlineMathCM("我要评价");
        SensorsDataAPIManager.onlineMath_Mine_Click("我要评价");
        ((IMainService) ServiceCenterManager.getService("main_module")).go17WebView(listener.view.getContext(), ConstDef.appEvalUrl);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
