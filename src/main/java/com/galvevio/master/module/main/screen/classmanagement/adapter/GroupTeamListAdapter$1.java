/*
 * Item-click listener that GroupTeamListAdapter installs on itself. onItemClick passes its
 * arguments through SafeAspectJ's around advice into onItemClickBody. That method picks a message
 * for the adapter's observer from the clicked bean's layout id.
 */
package com.galvevio.master.module.main.screen.classmanagement.adapter;

import android.view.View;

import com.galvevio.base.model.Cargo;
import com.galvevio.common.adapter.BaseMultiTypeRecyclerAdapter;
import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.common.adapter.bean.IMultiTypeBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class GroupTeamListAdapter$1 extends BaseMultiTypeRecyclerAdapter.OnListItemClickListener<IMultiTypeBean> {
    private static JoinPoint.StaticPart onItemClickPoint = null;
    /**
     * Used only to reach the adapter's observer when a row is clicked.
     */
    final GroupTeamListAdapter adapter;

    GroupTeamListAdapter$1(GroupTeamListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(RecyclerViewHolder viewHolder, View clickedView, IMultiTypeBean data, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onItemClickPoint, this, this, new Object[]{viewHolder, clickedView, data, Conversions.intObject(position)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The listener comes first and the join point last, matching the index order
            // GroupTeamListAdapter$1$AjcClosure1.run unpacks.
            Object[] args = {this, viewHolder, clickedView, data, Conversions.intObject(position), joinPoint};
            aspect.aroundJoinPoint(new GroupTeamListAdapter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Body of onItemClick, run through the aspect closure
    static final void onItemClickBody(GroupTeamListAdapter$1 listener, RecyclerViewHolder viewHolder, View clickedView, IMultiTypeBean data, int position, JoinPoint joinPoint) {
        // The layout id identifies the row kind. A header click sends message 6000 with no cargo,
        // a team click sends 6001 carrying the team, and any other layout id sends nothing.
        int viewType = data.getLayoutId();
        if (viewType == R.layout.group_team_list_topview) {
            listener.adapter.observer.handleMessage(6000, null, null);
        } else if (viewType == R.layout.group_team_list_item) {
            // The Cargo is taken with obtain and released right after handleMessage returns, so it
            // lasts only for that synchronous call. The team is stored under key 156.
            Cargo filterCriteria = Cargo.obtain();
            filterCriteria.put(156, ((GroupTeamListAdapter.GroupItem) data).team);
            listener.adapter.observer.handleMessage(6001, filterCriteria, null);
            filterCriteria.release();
        }

    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupTeamListAdapter.java", GroupTeamListAdapter$1.class);
        // Describes onItemClick's signature and parameter names for the join points built on each
        // click; it is set once when the class loads.
        onItemClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galvevio.master.module.main.screen.classmanagement.adapter.GroupTeamListAdapter$1", "com.galvevio.common.adapter.RecyclerViewHolder:android.view.View:com.galvevio.common.adapter.bean.IMultiTypeBean:int", "rv:clickedView:data:position", "", "void"), 41);
    }
}
