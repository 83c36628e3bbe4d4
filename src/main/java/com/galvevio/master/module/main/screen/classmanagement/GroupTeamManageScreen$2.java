/*
 * Handles a tap on the don't-save button of the exit dialog. onClick wraps the click in a join
 * point and hands a closure to the SafeAspectJ around advice. The advice proceeds into
 * handleDiscardChanges, and once that returns the click goes to the analytics helper.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupTeamManageScreen$2 implements View.OnClickListener {
    final GroupTeamManageScreen screen;

    GroupTeamManageScreen$2(GroupTeamManageScreen screen) {
        this.screen = screen;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // Built on every click from the static part prepared once in initJoinPoints. It
            // carries this listener and the clicked view.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            GroupTeamManageScreen$2$AjcClosure1 ajcClosure1 = new GroupTeamManageScreen$2$AjcClosure1(new Object[]{this, v, joinPoint});
            // The advice decides whether and when the closure's run method executes. Exceptions
            // from the body come back through this call.
            SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure1.linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // Any Throwable, including checked ones from the advice, leaves onClick unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The flag is set before onMainActionBackButtonClick, so that call leaves the screen instead of reopening
     * this dialog. The dialog is dismissed afterwards.
     */
    static final void handleDiscardChanges(GroupTeamManageScreen$2 listener, View v, JoinPoint joinPoint) {
        listener.screen.skipExitCheck = true;
        listener.screen.onMainActionBackButtonClick();
        listener.screen.exitDialog.dismiss();
    }
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static initializer, so onClickJoinPoint is set before any instance can
     * receive a click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GroupTeamManageScreen.java", GroupTeamManageScreen$2.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen$2", "android.view.View", "v", "", "void"), 271);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
