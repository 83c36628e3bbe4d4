/*
 * Handles a click on a person navigation bar: the click body runs inside the SafeAspectJ around
 * advice, and the click is then reported to Sensors Data auto-tracking. The join point static part
 * is built once per class and reused on each click. handleScanClick logs two scan-login events,
 * then requests the camera permission with separate granted and denied callbacks.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import com.cloud.permission.library.MixPermission;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemPersonView$PersonNavigationBar$1 implements View.OnClickListener {
    /**
     * Filled by the static block below; this = null initializer must stay above that block,
     * because static initializers run in textual order and a later one would reset the part.
     */
    private static JoinPoint.StaticPart onClickPart = null;
    final MultiPagerItemPersonView.PersonNavigationBar navigationBar;

    static {
        initStaticParts();
    }

    MultiPagerItemPersonView$PersonNavigationBar$1(MultiPagerItemPersonView.PersonNavigationBar personNavigationBar) {
        this.navigationBar = personNavigationBar;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$PersonNavigationBar$1.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$PersonNavigationBar$1", "android.view.View", "v", "", "void"), 836);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, view);
            // Closure state holds this, the view and the join point, in that order. The wrapped
            // body runs only if the advice proceeds, and the auto-track call below is skipped if
            // the advice throws.
            SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonView$PersonNavigationBar$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // The original throwable propagates unchanged, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    static final void handleScanClick(MultiPagerItemPersonView$PersonNavigationBar$1 listener, View view, JoinPoint joinPoint) {
        SensorsDataAPIManager.onlineTeacher_ScanLogin_ButtonClick("\u626b\u7801");
        SensorsDataAPIManager.onlineMath_Mine_Click("\u626b\u63cf\u767b\u5f55");
        // Both callbacks receive this listener, and the permission request uses the navigation
        // bar's context.
        MixPermission.with(listener.navigationBar.getContext()).runtime().permission("android.permission.CAMERA").onGranted(new MultiPagerItemPersonView$PersonNavigationBar$1$2(listener)).onDenied(new MultiPagerItemPersonView$PersonNavigationBar$1$1(listener)).start();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
