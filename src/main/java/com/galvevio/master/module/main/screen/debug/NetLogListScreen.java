/*
 * Screen that lists logged network requests and turns user actions on that list into observer
 * messages. Each overridden hook (content, action bar, action click, refresh, item click) builds a
 * runtime join point from a static part prepared at class load. It packs the screen and its
 * arguments into a closure and hands that to SafeAspectJ's around advice. The closure's run calls
 * the matching static handle or build method, which does the real work. Incoming command -1702
 * carries the log list, which is pushed into the content view that createContentContainer stored.
 */
package com.galvevio.master.module.main.screen.debug;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.biz.bean.INetLog;
import com.galvevio.biz.ui.NetLogListContentView;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.utils.ConstDef;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements the content view's listener so that refresh and item-click callbacks from
 * NetLogListContentView arrive at onRefresh and onListItemClick.
 */
public class NetLogListScreen extends DefaultScreen implements NetLogListContentView.NetLogListListener {

	/**
	 * Assigned only by buildContentView; receiveCommand dereferences it, so command -1702 is
	 * expected after the content container has been created.
	 */
	private        NetLogListContentView contentView;
	/**
	 * These static parts are filled once by the static initializer and read by every
	 * Factory.makeJP call below.
	 */
	private static JoinPoint.StaticPart  createMainActionBarJoinPoint;
	private static JoinPoint.StaticPart  onMainActionButtonClickJoinPoint;
	private static JoinPoint.StaticPart  createContentJoinPoint;
	private static JoinPoint.StaticPart  onRefreshJoinPoint;
	private static JoinPoint.StaticPart  onListItemClickJoinPoint;

	static {
		// Runs at class initialisation, so every join point static part exists before any instance
		// method can build a join point from it.
		isGuideShowing();
	}

	public NetLogListScreen(Context context, IObserver observer) {
		super(context, observer);
	}

	@Override
	protected BottomBar createBottomBar() {
		return null;
	}

	@Override
	protected ScreenStatisticBean getScreenStatisticBean() {
		return null;
	}

	@Override
	protected ViewGroup createContentContainer() {
		try {
			// Runtime join point, closure state {this, joinPoint}, then around advice. Closure
			// index 0 must be the screen and index 1 the join point, matching
			// BuildContentViewClosure.run.
			JoinPoint joinPoint = Factory.makeJP(createContentJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, joinPoint};
			return (ViewGroup) aspect.aroundJoinPoint(new BuildContentViewClosure(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// aroundJoinPoint declares Throwable, so anything it throws is rethrown unchanged
			// rather than wrapped.
			throw rethrow(throwable);
		}
	}

	@Override
	protected MainActionBar createMainActionBar() {
		try {
			JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, joinPoint};
			return (MainActionBar) aspect.aroundJoinPoint(new BuildMainActionBarClosure(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public boolean receiveCommand(int commandId, IContainer data, IContainer result) {
		boolean handled = false;
		switch (commandId) {
			// Marked handled even when data is null or lacks key 137. In that case the list is
			// left as it is and the superclass never sees the command.
			case -1702:
				handled = true;
				if (data != null && data.contains(137)) {
					// Unchecked cast: the value stored under key 137 is assumed to be a List of
					// INetLog.
					List<INetLog> logList = (List<INetLog>) data.get(137);
					contentView.update(logList, ConstDef.apiBaseUrl);
				}
				break;
		}
		// Example: commandId -1702 returns true without consulting the superclass. For any other
		// id the result is whatever super.receiveCommand returns.
		if ((!handled && !super.receiveCommand(commandId, data, result))) {
			return false;
		}
		return true;
	}

	@Override
	public void onMainActionButtonClick(int actionButtonId, View actionView) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onMainActionButtonClickJoinPoint, this, this,
					Conversions.intObject(actionButtonId), actionView);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// Order must match HandleMainActionButtonClickClosure's indexes 0 to 3. The int is
			// boxed here and unboxed again in the closure.
			Object[] state = {this, Conversions.intObject(actionButtonId), actionView, joinPoint};
			aspect.aroundJoinPoint(new HandleMainActionButtonClickClosure(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Body of createMainActionBar, reached through the closure. The bar gets one action button
	 * with action id 1, and registering the screen as listener routes its clicks to
	 * onMainActionButtonClick.
	 */
	static final MainActionBar buildMainActionBar(NetLogListScreen receiver, JoinPoint linkJoinPoint) {
		MainActionBar actionBar = new MainActionBar(receiver.getContext());
		actionBar.setTitle("网络请求情况");
		ActionButton clearBtn = new ActionButton(receiver.getContext());
		clearBtn.setText("清空");
		clearBtn.setActionId(1);
		actionBar.setActionButton(clearBtn);
		actionBar.setMainActionBarListener(receiver);
		return actionBar;
	}

	static final ViewGroup buildContentView(NetLogListScreen receiver, JoinPoint linkJoinPoint) {
		// The field is set before returning so later receiveCommand calls can update this same
		// view. Registering the listener links the view's refresh and item clicks back to this
		// screen.
		receiver.contentView = new NetLogListContentView(receiver.getContext());
		receiver.contentView.setListener(receiver);
		return receiver.contentView;
	}

	static final void handleMainActionButtonClick(NetLogListScreen receiver, int actionButtonId,
			View actionView, JoinPoint linkJoinPoint) {
		// Superclass handling runs first for every button id. Only id 1, the button built in
		// buildMainActionBar, then also sends -1308 to the observer with no data.
		receiver.superOnMainActionButtonClick(actionButtonId, actionView);
		if (actionButtonId == 1) {
			receiver.observer.handleMessage(-1308, null, null);
		}
	}

	@Override
	public void onRefresh() {
		try {
			JoinPoint joinPoint = Factory.makeJP(onRefreshJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, joinPoint};
			aspect.aroundJoinPoint(new HandleRefreshClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void handleRefresh(NetLogListScreen receiver, JoinPoint linkJoinPoint) {
		// Refresh carries no payload; the observer receives -1306 with null data and result.
		receiver.observer.handleMessage(-1306, null, null);
	}

	@Override
	public void onListItemClick(INetLog netLog, int position) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onListItemClickJoinPoint, this, this, netLog,
					Conversions.intObject(position));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, netLog, Conversions.intObject(position), joinPoint};
			aspect.aroundJoinPoint(new HandleListItemClickClosure(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void handleListItemClick(NetLogListScreen receiver, INetLog netLog, int position,
			JoinPoint linkJoinPoint) {
		// The clicked entry travels under key 137 in a Cargo that is released once handleMessage
		// returns.
		Cargo data = Cargo.obtain();
		data.put(137, netLog);
		receiver.observer.handleMessage(-1307, data, null);
		data.release();
	}

	// Builds the static join point descriptions for the woven methods.
	private static void isGuideShowing() {
		Factory factory = new Factory("NetLogListScreen.java", NetLogListScreen.class);
		// The modifier strings follow java.lang.reflect.Modifier values, so "4" is protected and
		// "1" public. Parameter types and names are colon-separated, as in "int:android.view.View"
		// with "actionButtonId:actionView".
		createMainActionBarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig
				("4", "createMainActionBar", "com.galvevio.master.module.main.screen.debug" +
						".NetLogListScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 38);
		onMainActionButtonClickJoinPoint = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "onMainActionButtonClick", "com.galvevio.master.module.main" +
								".screen.debug.NetLogListScreen",
						"int:android.view.View", "actionButtonId:actionView", "", "void"), 50);
		createContentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4",
				"createContentContainer", "com.galvevio.master.module.main.screen.debug.NetLogListScreen", ""
				, "", "", "android.view.ViewGroup"), 63);
		onRefreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
				"onRefresh", "com.galvevio.master.module.main.screen.debug.NetLogListScreen", "", ""
				, "", "void"), 75);
		onListItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
				"onListItemClick", "com.galvevio.master.module.main.screen.debug.NetLogListScreen",
				"com.galvevio.biz.bean.INetLog:int", "data:position", "", "void"), 96);
	}

	// Rethrows any throwable unchanged, without wrapping checked exceptions.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates unchanged.
		// Callers write "throw rethrow(...)" so the compiler sees that the method cannot complete
		// normally.
		throw (T) thrown;
	}

	// Lets the static click handler reach the superclass implementation.
	private void superOnMainActionButtonClick(int actionButtonId, View actionView) {
		super.onMainActionButtonClick(actionButtonId, actionView);
	}
}
