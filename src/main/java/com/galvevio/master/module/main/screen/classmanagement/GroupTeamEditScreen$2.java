/*
 * Handles the no button of the delete confirmation dialog. onClick routes the click through the
 * SafeAspectJ around advice by way of a join point and a closure, which ends in dismissDialog. The
 * SensorsData click report follows only if the advice returns normally. The dialog stays cached on
 * the screen, so a later delete request shows the same instance again.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupTeamEditScreen$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint = null;
    final GroupTeamEditScreen screen;

    static {
        initJoinPoints();
    }

    GroupTeamEditScreen$2(GroupTeamEditScreen screen) {
        this.screen = screen;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupTeamEditScreen.java", GroupTeamEditScreen$2.class);
        clickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.GroupTeamEditScreen$2", "android.view.View", "v",
                "", "void"), 145);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure reads these entries by index, so their order must stay listener, view,
            // join point.
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new GroupTeamEditScreen$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only closes the dialog; the team, the typed name and the selection all stay as they were.
     */
    final static void dismissDialog(GroupTeamEditScreen$2 listener, View v, JoinPoint thisJoinPoint) {
        listener.screen.confirmDialog.dismiss();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
