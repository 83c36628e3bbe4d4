/*
 * Click listener that posts message code 46 to the person view's observer and records the m_logout
 * statistic. onClick does not do this work directly: it wraps the static onLogoutClick in a join
 * point and closure, hands them to SafeAspectJ's around advice, and then reports the click to the
 * auto-track helper.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/* compiled from: MultiPagerItemPersonView */
class MultiPagerItemPersonView$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final /* synthetic */ MultiPagerItemPersonView multiPagerItemPersonView;

    static {
        onClickStaticPart = null;
        // Builds the onClick static part at class load, before any click can use it.
        initJoinPoints();
    }

    MultiPagerItemPersonView$2(MultiPagerItemPersonView multiPagerItemPersonView) {
        this.multiPagerItemPersonView = multiPagerItemPersonView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$2.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$2", "android.view.View", "v", "", "void"), 283);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, (Object) this, (Object) this, (Object) v);
            // The state array order (listener, then view, then join point) must match the casts in
            // the closure's run.
            SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonView$2$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns normally; if the advice throws, tracking is
            // skipped and the throwable goes to rethrow.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onLogoutClick(MultiPagerItemPersonView$2 listener, View v, JoinPoint joinPoint) {
        listener.multiPagerItemPersonView.observer.handleMessage(46, null, null);
        Click.statisticMessage(listener.multiPagerItemPersonView.observer, "m_logout");
    }

    // Rethrows a checked throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable escapes unchanged.
        // The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
