/*
 * Handles a tap on the cancel button of the group-delete dialog. The click is wrapped in a join
 * point and routed through the SafeAspectJ around advice into handleDeleteCancel. The view is then
 * reported to the analytics helper.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupTeamManageScreen$4 implements View.OnClickListener {
    final GroupTeamManageScreen screen;

    GroupTeamManageScreen$4(GroupTeamManageScreen screen) {
        this.screen = screen;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            GroupTeamManageScreen$4$AjcClosure1 ajcClosure1 = new GroupTeamManageScreen$4$AjcClosure1(new Object[]{this, v, joinPoint});
            // The returned value is ignored because onClick is void.
            SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure1.linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only hides the dialog. The screen's state and the group are left as they were.
     */
    static final void handleDeleteCancel(GroupTeamManageScreen$4 listener, View v, JoinPoint joinPoint) {
        listener.screen.deleteDialog.dismiss();
    }
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupTeamManageScreen.java", GroupTeamManageScreen$4.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen$4", "android.view.View", "v", "", "void"), 301);
    }

    /**
     * Rethrows whatever the advice or body threw, without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
