/*
 * Click listener that shares a recommendation link and records the click. onClick builds a join
 * point and hands the body to SafeAspectJ's around advice, wrapped in
 * MultiPagerItemPersonView$1$AjcClosure1. The body is reached through that closure's run and sits
 * in recommendToFriend_aroundBody0. The body logs two analytics events and sends the owning view's
 * observer a share Cargo (share item, title, description, URL type, home URL). It then sends a
 * second Cargo carrying a screen statistic bean.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.manager.ShareManager;
import com.galvevio.master.manager.UserManager;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemPersonView$1 implements View.OnClickListener {
    /**
     * Set once in the class initializer and reused by every click; makeJP in onClick reads it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final MultiPagerItemPersonView view;

    static {
        // Must run before any onClick, or makeJP would get a null static part.
        preClinit();
    }

    MultiPagerItemPersonView$1(MultiPagerItemPersonView multiPagerItemPersonView) {
        this.view = multiPagerItemPersonView;
    }

    private static void preClinit() {
        Factory factory;
        // Describes onClick as a public method-execution join point that takes one View and
        // returns void, so the aspect sees it as that method.
        onClickStaticPart = (factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$1", "android.view.View", "v",
                "", "void"), 260);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The click body runs through the SafeAspectJ around advice.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The array order sets the slots that the closure's run casts back: listener, view,
            // join point.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new MultiPagerItemPersonView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns normally; if the body throws, the catch takes
            // over and this tracking call is skipped.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void recommendToFriend_aroundBody0(MultiPagerItemPersonView$1 listener, View view, JoinPoint joinPoint) {
        SensorsDataAPIManager.onlineMath_Mine_Click("推荐给朋友");
        // Each Cargo taken with obtain is given back with release after its handleMessage call,
        // here and for statisticCargo below.
        Cargo cargo = Cargo.obtain();
        SensorsDataAPIManager.onEventOnlineMathCM("推荐给朋友");
        cargo.put(188, listener.view.shareItem);
        cargo.put(147, "示例老师版-教学辅助利器");
        cargo.put(145, "满足多种教学场景，针对性查漏补缺，有效提高全班分数。");
        cargo.put(219, ShareManager.ShareContentType.URL);
        cargo.put(146, UserManager.getInstance().getHomeUrl());
        // The same home URL is stored under a second key, so both entries always match.
        cargo.put(221, UserManager.getInstance().getHomeUrl());
        listener.view.observer.handleMessage(462, cargo, null);
        cargo.release();
        // This second message carries only the statistic bean, separate from the share message
        // above.
        ScreenStatisticBean screenStatisticBean = new ScreenStatisticBean("mine_recommend", "mine_recommend");
        Cargo statisticCargo = Cargo.obtain();
        statisticCargo.put(226, screenStatisticBean);
        listener.view.observer.handleMessage(245, statisticCargo, null);
        statisticCargo.release();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
