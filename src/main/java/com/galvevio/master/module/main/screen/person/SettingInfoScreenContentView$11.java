/*
 * Handles a tap on the logout row. onClick builds a JoinPoint from the static part set at class
 * load, runs a closure through SafeAspectJ.aroundJoinPoint, then reports the click to Sensors. The
 * closure calls logout, which logs an analytics event and sends message 46 with no data to the
 * content view's observer. It then passes the same observer to Click.statisticMessage with the key
 * "m_logout".
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.service.statistics.Click;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingInfoScreenContentView$11 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final SettingInfoScreenContentView settingInfoScreenContentView;

    SettingInfoScreenContentView$11(SettingInfoScreenContentView settingInfoScreenContentView) {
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
            aspect.aroundJoinPoint(new SettingInfoScreenContentView$11$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Three steps in fixed order: analytics event, observer message, statistics message; an
     * exception in one stops the later ones.
     */
    static final void logout(SettingInfoScreenContentView$11 target, View v, JoinPoint point) {
        SensorsDataAPIManager.onEventOnlineMathCM("退出登录");
        // Unlike the name edit, this message carries no Cargo; the data and the third argument are
        // both null.
        target.settingInfoScreenContentView.observer.handleMessage(46, null, null);
        Click.statisticMessage(target.settingInfoScreenContentView.observer, "m_logout");
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SettingInfoScreenContentView.java", SettingInfoScreenContentView$11.class);
        // Built once in the static initializer and reused, through makeJP, for every logout click.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$11", "android.view.View", "v", "", "void"), 299);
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
