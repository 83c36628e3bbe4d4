/*
 * Click listener for the version update entry. It marks the next update check as manual, sends an
 * analytics event, starts the person view's update check with true and hides the version entry's
 * dot guide. onClick routes this through a join point and SafeAspectJ's around advice, then
 * reports the click to the auto-track helper.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.manager.SszUpdateAppManager;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/* compiled from: MultiPagerItemPersonView */
class MultiPagerItemPersonView$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final /* synthetic */ MultiPagerItemPersonView multiPagerItemPersonView;

    static {
        onClickStaticPart = null;
        // Builds the static part at class load, so no onClick sees it null.
        initJoinPoints();
    }

    MultiPagerItemPersonView$6(MultiPagerItemPersonView multiPagerItemPersonView) {
        this.multiPagerItemPersonView = multiPagerItemPersonView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$6.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$6", "android.view.View", "v", "", "void"), 320);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, (Object) this, (Object) this, (Object) v);
            // The state array order here must match the casts in the closure's run.
            SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonView$6$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onVersionUpdateClick(MultiPagerItemPersonView$6 listener, View v, JoinPoint joinPoint) {
        // Set before checkAppUpdate runs, so the flag is already true when the check starts.
        SszUpdateAppManager.setManual(true);
        SensorsDataAPIManager.onEventOnlineMathCM("版本更新");
        listener.multiPagerItemPersonView.checkAppUpdate(true);
        // Cleared only after checkAppUpdate returns, so an exception from the check leaves the dot
        // shown.
        listener.multiPagerItemPersonView.versionItem.setDotGuideVisibility(false);
    }

    // Rethrows a checked throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
