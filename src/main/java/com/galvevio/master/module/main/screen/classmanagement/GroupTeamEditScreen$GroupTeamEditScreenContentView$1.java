/*
 * Handles the save button under the student list. onClick wraps the click in a join point for the
 * SafeAspectJ around advice, whose closure runs saveTeam, and then reports the click to
 * SensorsData. saveTeam gathers the typed name from the top view and the live selected id list
 * from the adapter. It sends both to the screen's observer as message 411, keyed either by group
 * id or by team id.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupTeamEditScreen$GroupTeamEditScreenContentView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint = null;
    final GroupTeamEditScreen.GroupTeamEditScreenContentView contentView;

    static {
        initJoinPoints();
    }

    GroupTeamEditScreen$GroupTeamEditScreenContentView$1(GroupTeamEditScreen.GroupTeamEditScreenContentView groupTeamEditScreenContentView) {
        this.contentView = groupTeamEditScreenContentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupTeamEditScreen.java",
                GroupTeamEditScreen$GroupTeamEditScreenContentView$1.class);
        clickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.GroupTeamEditScreen$GroupTeamEditScreenContentView$1",
                "android.view.View", "v", "", "void"), 209);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure reads these entries by index, so the order must not change.
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new GroupTeamEditScreen$GroupTeamEditScreenContentView$1$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final static void saveTeam(GroupTeamEditScreen$GroupTeamEditScreenContentView$1 listener, View v, JoinPoint thisJoinPoint) {
        GroupTeamEditScreen screen = listener.contentView.getOuterScreen();
        // A group id takes priority over a team: when the last command set both, the save goes out
        // under key 30 and the team id is not sent.
        if (screen.groupId != null) {
            Cargo data = Cargo.obtain();
            data.put(30, screen.groupId);
            // Keys 158 and 159 are filled the same way on both paths, so the observer gets the
            // name and the selection either way.
            data.put(158, listener.contentView.topView.getEditText());
            data.put(159, listener.contentView.adapter.getSelectStudentList());
            screen.observer.handleMessage(411, data, null);
            data.release();

        } else if (screen.team != null) {
            Cargo data = Cargo.obtain();
            data.put(157, screen.team.getTeamId());
            data.put(158, listener.contentView.topView.getEditText());
            data.put(159, listener.contentView.adapter.getSelectStudentList());
            screen.observer.handleMessage(411, data, null);
            data.release();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
