/*
 * Handles a tap on the footer row that is shown while a group is edited. onClick wraps the click
 * in a join point and passes it through the SafeAspectJ around advice into showDeleteDialog. The
 * click is then tracked.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupTeamManageScreen$BottomView$1 implements View.OnClickListener {
    final GroupTeamManageScreen.BottomView bottomView;

    GroupTeamManageScreen$BottomView$1(GroupTeamManageScreen.BottomView bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // Uses the static part built in initJoinPoints, with this listener and the tapped
            // view.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            GroupTeamManageScreen$BottomView$1$AjcClosure1 ajcClosure1 = new GroupTeamManageScreen$BottomView$1$AjcClosure1(new Object[]{this, v, joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure1.linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // Checked exceptions from showDeleteDialog also pass through here unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * getConfirmDialogDeleteTeam builds the dialog on first use and returns the same instance
     * afterwards. That dialog's buttons are wired to GroupTeamManageScreen$3 and $4.
     */
    static final void showDeleteDialog(GroupTeamManageScreen$BottomView$1 listener, View v, JoinPoint joinPoint) throws Throwable {
        listener.bottomView.getScreen().getConfirmDialogDeleteTeam().show();
    }
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupTeamManageScreen.java", GroupTeamManageScreen$BottomView$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen$BottomView$1", "android.view.View", "v", "", "void"), 521);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
