/*
 * Handles a tap on one student row. onClick builds a join point and passes it, with a closure, to
 * the SafeAspectJ around advice; the closure runs toggleStudent, and the SensorsData report
 * follows. toggleStudent reads the row's current student and position, both set by bindViewHolder,
 * and asks the adapter to add or remove that student id.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupTeamEditScreen$ItemView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint = null;
    final GroupTeamEditScreen.ItemView itemView;

    static {
        initJoinPoints();
    }

    GroupTeamEditScreen$ItemView$1(GroupTeamEditScreen.ItemView itemView) {
        this.itemView = itemView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupTeamEditScreen.java", GroupTeamEditScreen$ItemView$1.class);
        clickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.GroupTeamEditScreen$ItemView$1",
                "android.view.View", "v", "", "void"), 520);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new GroupTeamEditScreen$ItemView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final static void toggleStudent(GroupTeamEditScreen$ItemView$1 listener, View v, JoinPoint thisJoinPoint) {
        // A row that has not been bound yet has no student, so the tap is ignored.
        if (listener.itemView.student == null) {
            return;
        }

        // The position counts the header row, so the adapter can refresh exactly this row after
        // toggling; the same call also updates the save button text.
        listener.itemView.getOwnerScreen().contentView.adapter.click(listener.itemView.student.getStudentId(),
                listener.itemView.position);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
