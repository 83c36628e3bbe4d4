/*
 * Handles the yes button of the delete confirmation dialog. A click goes through onClick, which
 * wraps the event in an AspectJ join point and hands it to the SafeAspectJ around advice. When the
 * advice proceeds, the closure calls deleteTeam, and the click is reported to SensorsData
 * afterwards. deleteTeam closes the dialog and, if the screen still holds a team, sends message
 * 410 with the team id to the screen's observer.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupTeamEditScreen$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint = null;
    final GroupTeamEditScreen screen;

    static {
        initJoinPoints();
    }

    GroupTeamEditScreen$1(GroupTeamEditScreen screen) {
        this.screen = screen;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupTeamEditScreen.java", GroupTeamEditScreen$1.class);
        clickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.GroupTeamEditScreen$1", "android.view.View", "v",
                "", "void"), 133);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order matters here: the closure casts state[0], state[1] and state[2] back to
            // listener, view and join point.
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new GroupTeamEditScreen$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final static void deleteTeam(GroupTeamEditScreen$1 listener, View v, JoinPoint thisJoinPoint) {
        listener.screen.confirmDialog.dismiss();

        // With no team loaded, nothing is sent, but the dialog has already been closed.
        if (listener.screen.team != null) {
            Cargo data = Cargo.obtain();
            data.put(157, listener.screen.team.getTeamId());
            listener.screen.observer.handleMessage(410, data, null);
            data.release();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
