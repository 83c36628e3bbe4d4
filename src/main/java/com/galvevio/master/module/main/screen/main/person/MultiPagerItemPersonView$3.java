/*
 * Click listener for the correction entry. It logs an event and checks the camera permission. Only
 * when that check passes does it post message code 400 to the person view's observer and record
 * the m_correct statistic. onClick routes the work in onCorrectClick through a join point and
 * SafeAspectJ's around advice, then reports the click to the auto-track helper.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.service.statistics.Click;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.utils.PermissionUtils;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/* compiled from: MultiPagerItemPersonView */
class MultiPagerItemPersonView$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final /* synthetic */ MultiPagerItemPersonView multiPagerItemPersonView;

    static {
        onClickStaticPart = null;
        // Runs at class load so onClickStaticPart is set before the first click builds a join
        // point.
        initJoinPoints();
    }

    MultiPagerItemPersonView$3(MultiPagerItemPersonView multiPagerItemPersonView) {
        this.multiPagerItemPersonView = multiPagerItemPersonView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$3.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$3", "android.view.View", "v", "", "void"), 290);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, (Object) this, (Object) this, (Object) v);
            SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonView$3$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // Reached only if the advice returns normally; otherwise the throwable is rethrown
            // without tracking.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onCorrectClick(MultiPagerItemPersonView$3 listener, View v, JoinPoint joinPoint) {
        // Logged before the permission check, so the event is sent even when the check returns
        // false.
        SensorsDataAPIManager.onEventOnlineMathCM("小测本批改");
        // Casts the view's context to Activity, so the view must sit in an Activity; 105 is passed
        // as the request code.
        if (PermissionUtils.checkAndApplyfPermissionActivity((Activity) listener.multiPagerItemPersonView.getContext(), new String[]{"android.permission.CAMERA"}, 105)) {
            listener.multiPagerItemPersonView.observer.handleMessage(400, null, null);
            Click.statisticMessage(listener.multiPagerItemPersonView.observer, "m_correct");
        }
    }

    // Rethrows a checked throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
