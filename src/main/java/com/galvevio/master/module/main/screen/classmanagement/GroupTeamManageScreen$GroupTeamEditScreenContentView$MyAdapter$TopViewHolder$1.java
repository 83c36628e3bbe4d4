/*
 * Handles a tap on the group-name row in the list header. TopViewHolder attaches this listener to
 * TopView's container. Each click is routed through the SafeAspectJ around advice into
 * handleEditNameClick, which sends message 503 with no data. The tap is then reported to the
 * analytics helper.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$TopViewHolder$1 implements View.OnClickListener {
    /**
     * Neither the holder nor the bound data is read by the handler. Only the adapter is used, to
     * reach the outer screen.
     */
    final GroupTeamManageScreen.GroupTeamEditScreenContentView.MyAdapter.TopViewHolder holder;
    final GroupTeamManageScreen.GroupTeamEditScreenContentView.MyAdapter adapter;

    GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$TopViewHolder$1(GroupTeamManageScreen.GroupTeamEditScreenContentView.MyAdapter.TopViewHolder holder, GroupTeamManageScreen.GroupTeamEditScreenContentView.MyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$TopViewHolder$1$AjcClosure1 ajcClosure1 = new GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$TopViewHolder$1$AjcClosure1(new Object[]{this, v, joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure1.linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The message goes to the screen's observer directly, bypassing the screen's own
     * handleMessage. Both containers are null, so the receiver gets no group name or student ids
     * from here.
     */
    static final void handleEditNameClick(GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$TopViewHolder$1 listener, View v, JoinPoint joinPoint) {
        listener.adapter.getContentView().getOuterScreen().observer.handleMessage(503, null, null);
    }
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupTeamManageScreen.java", GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$TopViewHolder$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$TopViewHolder$1", "android.view.View", "v", "", "void"), 456);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
