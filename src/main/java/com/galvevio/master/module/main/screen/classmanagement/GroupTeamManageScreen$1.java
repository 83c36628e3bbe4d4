/*
 * Handles a tap on the save button of the exit dialog. Each click becomes a join point and goes
 * through the SafeAspectJ around advice, which proceeds through
 * GroupTeamManageScreen$1$AjcClosure1 into handleSaveConfirm. After that returns, the click is
 * reported to the analytics helper.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupTeamManageScreen$1 implements View.OnClickListener {
    final GroupTeamManageScreen screen;

    GroupTeamManageScreen$1(GroupTeamManageScreen screen) {
        this.screen = screen;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, and the clicked view
            // as the only argument. This matches the onClick signature built in initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            GroupTeamManageScreen$1$AjcClosure1 ajcClosure1 = new GroupTeamManageScreen$1$AjcClosure1(new Object[]{this, v, joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure1.linkClosureAndJoinPoint(69648));
            // Reached only if the advised body returns normally, so a click whose handler throws
            // is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Dismisses the dialog first, then passes id 24 to the action bar as if that button had been
     * tapped. That is the id buildActionBar gives the save button.
     */
    static final void handleSaveConfirm(GroupTeamManageScreen$1 listener, View v, JoinPoint joinPoint) {
        listener.screen.exitDialog.dismiss();
        listener.screen.actionBar.onActionButtonClick(24, v);
    }
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupTeamManageScreen.java", GroupTeamManageScreen$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen$1", "android.view.View", "v", "", "void"), 264);
    }

    /**
     * Throws the caught Throwable unchanged, checked or not. The RuntimeException return type only
     * lets the caller write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
