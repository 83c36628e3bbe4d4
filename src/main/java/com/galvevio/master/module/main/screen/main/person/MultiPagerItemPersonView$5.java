/*
 * Click listener for the activity entry. It sends two analytics events with the same label and
 * posts message code 508 to the person view's observer, with no Click statistic. onClick routes
 * this through a join point and SafeAspectJ's around advice, then reports the click to the
 * auto-track helper.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/* compiled from: MultiPagerItemPersonView */
class MultiPagerItemPersonView$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final /* synthetic */ MultiPagerItemPersonView multiPagerItemPersonView;

    static {
        onClickStaticPart = null;
        // Runs once at class load, so every onClick finds the static part already built.
        initJoinPoints();
    }

    MultiPagerItemPersonView$5(MultiPagerItemPersonView multiPagerItemPersonView) {
        this.multiPagerItemPersonView = multiPagerItemPersonView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$5.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$5", "android.view.View", "v", "", "void"), 311);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, (Object) this, (Object) this, (Object) v);
            // If the advice throws, trackViewOnClick is skipped and the throwable reaches rethrow.
            SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonView$5$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onActivityClick(MultiPagerItemPersonView$5 listener, View v, JoinPoint joinPoint) {
        SensorsDataAPIManager.onlineMath_Mine_Click("活动");
        SensorsDataAPIManager.onEventOnlineMathCM("活动");
        listener.multiPagerItemPersonView.observer.handleMessage(508, null, null);
    }

    // Rethrows a checked throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown as it is. The return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
