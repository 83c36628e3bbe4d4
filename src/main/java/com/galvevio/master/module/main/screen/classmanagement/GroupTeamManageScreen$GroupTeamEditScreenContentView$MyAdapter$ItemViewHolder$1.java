/*
 * Handles a tap on a student row's delete icon. The listener keeps the row's holder and the
 * adapter that owns the student list. Each click goes through the SafeAspectJ around advice into
 * handleItemRemove, which removes the holder's bound student from the adapter's list, redraws it
 * and enables saving. The click is then tracked.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$ItemViewHolder$1 implements View.OnClickListener {
    /**
     * The holder's student field is read at click time, so the removed entry is whichever student
     * was bound last.
     */
    final GroupTeamManageScreen.GroupTeamEditScreenContentView.MyAdapter.ItemViewHolder holder;
    final GroupTeamManageScreen.GroupTeamEditScreenContentView.MyAdapter adapter;

    GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$ItemViewHolder$1(GroupTeamManageScreen.GroupTeamEditScreenContentView.MyAdapter.ItemViewHolder holder, GroupTeamManageScreen.GroupTeamEditScreenContentView.MyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$ItemViewHolder$1$AjcClosure1 ajcClosure1 = new GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$ItemViewHolder$1$AjcClosure1(new Object[]{this, v, joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure1.linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleItemRemove(GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$ItemViewHolder$1 listener, View v, JoinPoint joinPoint) {
        // indexOf compares entries with equals. It returns -1 when the bound student is no longer
        // in the list, for example after updateData has replaced the contents.
        int index = listener.adapter.students.indexOf(listener.holder.student);
        if (index != -1) {
            // Removes by index, so only the first matching entry goes. Example: with [A, B, C] and
            // B bound, the index is 1 and the list becomes [A, C].
            listener.adapter.students.remove(index);
            // The whole list is redrawn, so every remaining row is bound again with its new
            // position.
            listener.adapter.notifyDataSetChanged();
        }
        // Runs even when nothing was removed. The save button is enabled without checking
        // hasChanges.
        listener.adapter.getContentView().getOuterScreen().enableSaveButton();
    }
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupTeamManageScreen.java", GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$ItemViewHolder$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$ItemViewHolder$1", "android.view.View", "v", "", "void"), 486);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
