/*
 * Handles a tap on the delete button of the group-delete dialog. onClick builds a join point and
 * hands a closure to the SafeAspectJ around advice, which proceeds into handleDeleteConfirm. After
 * the body returns, the click is tracked.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupTeamManageScreen$3 implements View.OnClickListener {
    final GroupTeamManageScreen screen;

    GroupTeamManageScreen$3(GroupTeamManageScreen screen) {
        this.screen = screen;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            GroupTeamManageScreen$3$AjcClosure1 ajcClosure1 = new GroupTeamManageScreen$3$AjcClosure1(new Object[]{this, v, joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure1.linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The dialog is dismissed in both modes. Only while a group is being edited (groupIndex is not
     * -1) is a request sent on. A tap while creating a new group just closes the dialog.
     */
    static final void handleDeleteConfirm(GroupTeamManageScreen$3 listener, View v, JoinPoint joinPoint) {
        listener.screen.deleteDialog.dismiss();
        if (listener.screen.isEditingTeam()) {
            Cargo data = Cargo.obtain();
            // Carries the index of the group being edited under key 157, the same key
            // receiveCommand reads the index from.
            data.put(157, listener.screen.groupIndex);
            // Goes straight to the screen's observer with message 410. The screen's own
            // handleMessage is not involved.
            listener.screen.observer.handleMessage(410, data, null);
            // The borrowed container is given back only after handleMessage has returned.
            data.release();
        }
    }
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupTeamManageScreen.java", GroupTeamManageScreen$3.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen$3", "android.view.View", "v", "", "void"), 289);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
