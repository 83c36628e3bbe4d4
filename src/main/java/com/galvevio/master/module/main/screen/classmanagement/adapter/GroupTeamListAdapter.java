/*
 * Feeds a RecyclerView list of class groups made of a header row (TopItem) and one row per team
 * (GroupItem), where each bean's layout id also serves as its view type. Binding, item clicks and
 * the long-clickable id lookups all go through SafeAspectJ's around advice: each method packs its
 * arguments and a join point into a closure whose run method calls a static body method. For
 * binding, that body is connectBody, which calls handleMultiType to fill a team row's name,
 * preview and count. A listener installed in the constructor sends taps to the IObserver passed in
 * at construction.
 */
package com.galvevio.master.module.main.screen.classmanagement.adapter;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.common.adapter.BaseMultiTypeRecyclerAdapter;
import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.common.adapter.RecyclerViewHolderHelper;
import com.galvevio.common.adapter.bean.IMultiTypeBean;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GroupTeamListAdapter extends BaseMultiTypeRecyclerAdapter<IMultiTypeBean>
{

	/**
	 * Row bean for one team; name and student count are copied once at construction, so later
	 * changes to the team's student list do not change what the row shows.
	 */
	public static class GroupItem implements IMultiTypeBean
	{
		/**
		 * Set once by the static initializer before any instance exists; gives the aspect a
		 * description of getLongClickableViewIds for every call's join point.
		 */
		private static JoinPoint.StaticPart longClickableIdsPoint = null;
		public int studentCount;
		public String groupName;
		public String studentPreview;
		public GetGroupStudentsResultBean.Team team;

		static
		{
			initJoinPoints();
		}

		/**
		 * team must be non-null because getTeamName is called on it unconditionally; a null
		 * student list leaves studentCount at 0, while a list of 3 students gives 3.
		 */
		public GroupItem(GetGroupStudentsResultBean.Team team, String studentPreview)
		{
			this.studentPreview = studentPreview;
			this.team = team;
			groupName = team.getTeamName();
			if(team.getTeamStudents() != null)
			{
				studentCount = team.getTeamStudents().size();
			}

		}

		private static void initJoinPoints()
		{
			Factory factory = new Factory("GroupTeamListAdapter.java", GroupItem.class);
			longClickableIdsPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLongClickableViewIds",
							"com.galvevio.master.module.main.screen.classmanagement.adapter.GroupTeamListAdapter$GroupItem", "",
							"", "", "java.util.List"), 107);
		}

		@Override public int getLayoutId()
		{
			return R.layout.group_team_list_item;
		}

		@Override public List<Integer> getClickableViewIds()
		{
			return null;
		}

		/**
		 * The value returned is whatever SafeAspectJ's around advice returns; the closure's run
		 * calls longClickableIdsBody, so without interference from the advice the result is null.
		 */
		@Override public List<Integer> getLongClickableViewIds()
		{
			try
			{
				JoinPoint joinPoint = Factory.makeJP(longClickableIdsPoint, this, this);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {this, joinPoint};
				return (List<Integer>) aspect.aroundJoinPoint(new GroupTeamListAdapter$GroupItem$AjcClosure1(args)
						.linkClosureAndJoinPoint(69648));
			} catch(Throwable thrown)
			{
				// rethrow lets any throwable from the advice, checked or not, leave this method
				// unchanged even though the signature declares none.
				throw rethrow(thrown);
			}
		}

		// Body of getLongClickableViewIds, run through the aspect closure
		static final List<Integer> longClickableIdsBody(GroupItem item, JoinPoint joinPoint)
		{
			return null;
		}

		/**
		 * The cast to T is erased at runtime, so the original throwable is thrown as is; the
		 * RuntimeException return type exists only so callers can write throw rethrow(...).
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			throw (T) thrown;
		}
	}

	/**
	 * Header row with no data of its own; its layout id is what the click listener matches to send
	 * the header message.
	 */
	public static class TopItem implements IMultiTypeBean
	{
		private static JoinPoint.StaticPart longClickableIdsPoint = null;

		static
		{
			initJoinPoints();
		}

		private static void initJoinPoints()
		{
			Factory factory = new Factory("GroupTeamListAdapter.java", TopItem.class);
			longClickableIdsPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLongClickableViewIds",
							"com.galvevio.master.module.main.screen.classmanagement.adapter.GroupTeamListAdapter$TopItem", "", "",
							"", "java.util.List"), 78);
		}

		@Override public int getLayoutId()
		{
			return R.layout.group_team_list_topview;
		}

		@Override public List<Integer> getClickableViewIds()
		{
			return null;
		}

		@Override public List<Integer> getLongClickableViewIds()
		{
			try
			{
				JoinPoint joinPoint = Factory.makeJP(longClickableIdsPoint, this, this);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {this, joinPoint};
				return (List<Integer>) aspect.aroundJoinPoint(new GroupTeamListAdapter$TopItem$AjcClosure1(args)
						.linkClosureAndJoinPoint(69648));
			} catch(Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}

		// Body of getLongClickableViewIds, run through the aspect closure
		static final List<Integer> longClickableIdsBody(TopItem item, JoinPoint joinPoint)
		{
			return null;
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			throw (T) thrown;
		}
	}

	/**
	 * Static part for connect, built in the static initializer below so it exists before the first
	 * bind.
	 */
	private static JoinPoint.StaticPart connectPoint = null;
	/**
	 * Package-private so GroupTeamListAdapter$1 can read it at click time through its adapter
	 * reference.
	 */
	IObserver observer;

	static
	{
		initJoinPoints();
	}

	public GroupTeamListAdapter(Context context, IObserver observer)
	{
		super(context);
		this.observer = observer;
		initListeners();
	}

	private static void initJoinPoints()
	{
		Factory factory = new Factory("GroupTeamListAdapter.java", GroupTeamListAdapter.class);
		connectPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "connect",
						"com.galvevio.master.module.main.screen.classmanagement.adapter.GroupTeamListAdapter",
						"com.galvevio.common.adapter.RecyclerViewHolder:com.galvevio.common.adapter.bean.IMultiTypeBean:int:int",
						"viewHolder:data:position:layoutId", "", "void"), 34);
	}

	private void initListeners()
	{
		setItemClickListener(new GroupTeamListAdapter$1(this));
	}

	/**
	 * Only the team-row layout is bound; header rows need no text. Matching on viewType means a
	 * bean reaching the first branch must be a GroupItem or the cast fails. For example,
	 * studentCount 12 is shown as "12人".
	 */
	private void handleMultiType(RecyclerViewHolder holder, IMultiTypeBean bean,
			int position, int viewType)
	{
		if(viewType == R.layout.group_team_list_item)
		{
			GroupItem item = (GroupItem) bean;
			RecyclerViewHolderHelper.setText(holder, R.id.group_name, item.groupName);
			RecyclerViewHolderHelper.setText(holder, R.id.student_preview, item.studentPreview);
			RecyclerViewHolderHelper
					.setText(holder, R.id.student_count, item.studentCount + "人");

		}
	}

	@Override public void connect(RecyclerViewHolder holder, IMultiTypeBean bean, int position, int viewType)
	{
		try
		{
			// Position and viewType are boxed through Conversions because the join point and
			// closure state hold only objects.
			JoinPoint joinPoint = Factory.makeJP(connectPoint, this, this,
					new Object[]{holder, bean, Conversions.intObject(position), Conversions.intObject(viewType)});
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The order is this, holder, bean, position, viewType, join point, which is the index
			// order GroupTeamListAdapter$AjcClosure1.run unpacks.
			Object[] args = {this, holder, bean, Conversions.intObject(position), Conversions.intObject(viewType), joinPoint};
			aspect.aroundJoinPoint(new GroupTeamListAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	// Body of connect, run through the aspect closure
	static final void connectBody(GroupTeamListAdapter adapter, RecyclerViewHolder holder, IMultiTypeBean bean,
			int position, int viewType, JoinPoint joinPoint)
	{
		// Receives the values unpacked from the closure state, with position and viewType already
		// turned back into ints.
		adapter.handleMultiType(holder, bean, position, viewType);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
