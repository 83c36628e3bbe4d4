/*
 * Click listener for the eye care entry. It sends two analytics events with the same label, then
 * asks the service registered as main_module to open a web view at ConstDef.eyeStrategyUrl using
 * the person view's context. onClick routes this through a join point built from the static part
 * and SafeAspectJ's around advice, then reports the click to the auto-track helper.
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

/* compiled from: MultiPagerItemPersonView */
class MultiPagerItemPersonView$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final /* synthetic */ MultiPagerItemPersonView multiPagerItemPersonView;

    static {
        onClickStaticPart = null;
        // Runs at class load, before any click needs the static part.
        initJoinPoints();
    }

    MultiPagerItemPersonView$7(MultiPagerItemPersonView multiPagerItemPersonView) {
        this.multiPagerItemPersonView = multiPagerItemPersonView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$7.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$7", "android.view.View", "v", "", "void"), 329);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, (Object) this, (Object) this, (Object) v);
            // The listener, view and join point go into the closure in the order its run casts
            // them.
            SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonView$7$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onEyeProtectionClick(MultiPagerItemPersonView$7 listener, View v, JoinPoint joinPoint) {
        SensorsDataAPIManager.onlineMath_Mine_Click("护眼攻略");
        // The service lookup below casts its result to IMainService, so whatever is registered as
        // main_module must implement it.
        SensorsDataAPIManager.onEventOnlineMathCM("护眼攻略");
        ((IMainService) ServiceCenterManager.getService("main_module")).go17WebView(listener.multiPagerItemPersonView.getContext(), ConstDef.eyeStrategyUrl);
    }

    // Rethrows a checked throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged; callers write throw
        // rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
