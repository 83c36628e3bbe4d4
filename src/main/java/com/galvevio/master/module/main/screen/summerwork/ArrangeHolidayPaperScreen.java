/*
 * Shows an ArrangeHolidayPaperContentView under an action bar, caches class info received by
 * command, and fills group and team ids into content-view results before passing the message on.
 * createMainActionBar, createContent and onAfterPop each wrap their work in a closure handed to
 * the SafeAspectJ aspect, and the closure's run calls the matching static build or reset method.
 * contentView is set only when createContent runs, so commands and updates that use it need that
 * call first.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.module.main.state.StateCommonWeb;
import com.galvevio.master.service.net.bean.ArrangeHolidayInfo;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArrangeHolidayPaperScreen extends Screen {
	/**
	 * Join-point metadata for the three advised methods, filled by initStaticParts from the static
	 * block and read by makeJP on every call.
	 */
	private static JoinPoint.StaticPart onAfterPopStaticPart = null;
	private static JoinPoint.StaticPart createMainActionBarStaticPart = null;
	private static JoinPoint.StaticPart createContentStaticPart = null;
	private ArrangeHolidayPaperContentView contentView;
	private StateCommonWeb.ArrangeHolidayInfo arrangeTopInfo;
	/**
	 * Holds the info from the last command 2802 that carried key 246; until one arrives,
	 * handleMessage leaves result ids unset.
	 */
	private ArrangeHolidayInfo arrangeHolidayInfo;

	static {
		initStaticParts();
	}

	public ArrangeHolidayPaperScreen(Context context, IObserver iObserver) {
		super(context, iObserver);
	}

	/**
	 * Body of createMainActionBar, reached through CreateMainActionBarClosure, with the screen
	 * passed as the bar's second argument.
	 */
	static final MainActionBar buildMainActionBar(ArrangeHolidayPaperScreen screen, JoinPoint point) {

		MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
		mainActionBar.setTitle("发布");

		return mainActionBar;
	}

	/**
	 * 当Screen从堆栈被弹出来后被回调
	 */
	static final void resetContent(ArrangeHolidayPaperScreen screen, JoinPoint point) {
		// Needs createContent to have run, since contentView is null before then.
		screen.contentView.reset();
	}

	// AspectJ join-point metadata for the advised methods
	private static void initStaticParts() {
		// Each signature string must match its overridden method: protected modifier "4", no
		// parameters and the same return type.
		Factory factory = new Factory("ArrangeHolidayPaperScreen.java", ArrangeHolidayPaperScreen.class);
		onAfterPopStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onAfterPop",
				"com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperScreen", "", "", "", "void"), 117);
		createMainActionBarStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createMainActionBar",
				"com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperScreen", "", "", "",
				"com.galvevio.base.ui.MainActionBar"), 122);
		createContentStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createContent",
				"com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperScreen", "", "", "",
				"android.view.ViewGroup"), 129);
	}

	@Override
	protected void onAfterPop() {
		try {
			// A fresh join point per call uses this as both this and target. The args order must
			// match the casts in OnAfterPopClosure.run.
			JoinPoint point = Factory.makeJP(onAfterPopStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new OnAfterPopClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Any Throwable, checked ones included, is rethrown unchanged rather than wrapped.
			throw rethrow(thrown);
		}
	}

	@Override
	protected ScreenStatisticBean getScreenStatisticBean() {
		return new ScreenStatisticBean("ArrangeHolidayPaperScreen");
	}

	@Override
	protected ViewGroup createContent() {
		try {
			JoinPoint point = Factory.makeJP(createContentStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			// The closure returns Object, so the result is cast back; it is the same view
			// buildContentView stored in contentView.
			return (ViewGroup) aspect.aroundJoinPoint(new CreateContentClosure(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public boolean handleMessage(int messageType, IContainer container1, IContainer container2) {
		// Only codes 2301 and 2302 count as handled here; all others, 2300 included, still reach
		// super.handleMessage.
		boolean handled = false;

		switch (messageType) {
			case 2301:
			case 2302:
				handled = true;
				observer.handleMessage(messageType, container1, container2);
				break;

			case 2300:
				// The result object is changed in place, so its later readers see the resolved
				// ids.
				ArrangeHolidayPaperContentView.ResultData data = (ArrangeHolidayPaperContentView.ResultData) container1.get(247);
				// The indexes arrive as strings. For example, groupIndex "1" and teamIndex "0" set
				// extraValue to the id of groups[1] and secondaryValue to the id of its
				// teams[0]. Nothing is set when data, the cached info or groupIndex is missing.
				if (null != data && arrangeHolidayInfo != null && !TextUtils.isEmpty(data.groupIndex)) {
					List<ArrangeHolidayInfo.DataBean.GroupsBean> groups = arrangeHolidayInfo.getData().getGroups();
					int index = Integer.valueOf(data.groupIndex);
					if (null != groups  && index < groups.size()) {
						data.extraValue = groups.get(index).getId();
					}
					if (null != groups && index < groups.size() && !TextUtils.isEmpty(data.teamIndex)) {
						int idx = Integer.valueOf(data.teamIndex);
						List<ArrangeHolidayInfo.DataBean.GroupsBean.TeamsBean> teams = groups.get(index).getTeams();
						if (null != teams && idx < teams.size()) {
							data.secondaryValue = teams.get(idx).getId();
						}
					}
				}
				break;
		}

		return handled || super.handleMessage(messageType, container1, container2);
	}

	@Override
	protected MainActionBar createMainActionBar() {
		try {
			JoinPoint point = Factory.makeJP(createMainActionBarStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			return (MainActionBar) aspect.aroundJoinPoint(new CreateMainActionBarClosure(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public boolean receiveCommand(int commandType, IContainer container1, IContainer container2) {
		// Returns true for the five listed codes and false otherwise, and unlike handleMessage
		// never delegates to super.
		boolean handled = true;
		switch (commandType) {
			case 2802:
				// Without key 246 the command still counts as handled, but the cached info stays
				// as it was.
				if (container1.contains(246)) {
					arrangeHolidayInfo  = (ArrangeHolidayInfo) container1.get(246);
					updateClassInfoData(arrangeHolidayInfo);
				}
				break;
			case 2803:
				// 2803 and 2806 show a dialog and then reset, 2804 only resets, and 2805 calls
				// arrangingPaper without a reset.
				contentView.showSucceedDialog();
				contentView.reset();
				break;
			case 2804:
				contentView.reset();
				break;
			case 2806:
				contentView.showTimeoutDialog();
				contentView.reset();
				break;
			case 2805:
				contentView.arrangingPaper();
				break;
			default:
				handled = false;
				break;
		}
		return handled;
	}

	/**
	 * Keeps the latest top info and pushes it to the content view, so contentView must already be
	 * set.
	 */
	public void updateArrangeTopView(StateCommonWeb.ArrangeHolidayInfo arrangeTopInfo) {
		this.arrangeTopInfo = arrangeTopInfo;
		contentView.updateArrangeTopView(arrangeTopInfo);
	}

	/**
	 * Passes the info through without caching it; receiveCommand caches it before calling here.
	 */
	public void updateClassInfoData(ArrangeHolidayInfo arrangeHolidayInfo) {
		contentView.updateClassItemViews(arrangeHolidayInfo);
	}

	static final ViewGroup buildContentView(ArrangeHolidayPaperScreen screen, JoinPoint point) {
		// Assigns the field and returns the same view, so later commands and updates reach this
		// instance.
		return screen.contentView  =  new ArrangeHolidayPaperContentView(screen.getContext(), screen);
	}

	/**
	 * The unchecked cast to T lets a checked Throwable leave methods that declare none. The
	 * RuntimeException return type is never produced and only lets callers write throw
	 * rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
