/*
 * Supplies one tab page of an exercise report pager: it shows a report view and relays that view's
 * messages to an outer observer, adding the current paper id to each. Report data may arrive
 * before or after the view exists. updateData caches the data, and getView hands the cache to a
 * newly built view, so neither order loses it. The four lifecycle callbacks do no work themselves;
 * each packs the item and a join point into a closure and gives it to SafeAspectJ's around advice,
 * which runs the matching static body. Only the selection body does anything, logging an analytics
 * event with the tab label.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.content.Context;
import android.view.View;

import com.galvevio.base.component.tabpager.TabPagerItem;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TabPagerItemSimple implements TabPagerItem, IObserver {
	// Join points for the lifecycle methods routed through SafeAspectJ
	private static JoinPoint.StaticPart onDestroyJoinPoint = null;
	private static JoinPoint.StaticPart onInstantiateJoinPoint = null;
	private static JoinPoint.StaticPart onLeaveJoinPoint = null;
	private static JoinPoint.StaticPart onSelectedJoinPoint = null;
	private Context context;
	private ItemViewExerciseReport itemView;
	private IObserver observer;
	/**
	 * Stays null until setPaperId is called; until then handleMessage forwards null under key 22.
	 */
	private String paperId = null;
	/**
	 * Holds the last data passed to updateData, so a view that getView builds later can still be
	 * filled.
	 */
	private GetExercisePaperReportBean.ExercisePaperReportBeanData reportData;

	static {
		// Runs once at class load, so the static parts exist before any lifecycle call builds a
		// join point from them.
		initJoinPoints();
	}

	public TabPagerItemSimple(Context context, IObserver observer) {
		this.context = context;
		this.observer = observer;
	}

	private static void initJoinPoints() {
		// Builds one static part per lifecycle method, each describing a method-execution of a
		// public, no-argument, void method of this class.
		Factory factory = new Factory("TabPagerItemSimple.java", TabPagerItemSimple.class);
		onDestroyJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onDestroy",
				"com.galvevio.master.module.main.screen.exercisereport.TabPagerItemSimple", "", "", "", "void"), 57);
		onInstantiateJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onInstantiate",
				"com.galvevio.master.module.main.screen.exercisereport.TabPagerItemSimple", "", "", "", "void"), 62);
		onLeaveJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onLeave",
				"com.galvevio.master.module.main.screen.exercisereport.TabPagerItemSimple", "", "", "", "void"), 67);
		onSelectedJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onSelected",
				"com.galvevio.master.module.main.screen.exercisereport.TabPagerItemSimple", "", "", "", "void"), 71);
	}

	public String getPaperId() {
		return this.paperId;
	}

	@Override public String getTabString() {
		return "简单";
	}

	@Override public View getView() {
		// The view is built on the first request only and then reused; the cached data is pushed
		// into it so that data set earlier shows up.
		if (this.itemView == null) {
			this.itemView = new ItemViewExerciseReport(context,this);
			this.itemView.updateData(reportData);
		}
		return this.itemView;
	}

	@Override public String getPageString() {
		return null;
	}

	/**
	 * Returns true only for 109 and 199. 108 is also forwarded but reports false, and any other
	 * tid is neither forwarded nor handled.
	 */
	@Override public boolean handleMessage(int tid, IContainer args, IContainer result) {
		switch (tid) {
			case 108:
				// A new Cargo carries the paper id because the caller's args are not used for 108;
				// it is released as soon as the observer returns, so the observer must not keep
				// it.
				Cargo cargo = Cargo.obtain();
				cargo.put(22, this.paperId);
				observer.handleMessage(108, cargo, null);
				cargo.release();
				return false;
			case 109:
				// Writes the paper id into the caller's own args, so args must be non-null and the
				// caller sees key 22 changed after the call.
				args.put(22, this.paperId);
				observer.handleMessage(109, args, result);
				break;
			case 199:
				args.put(22, this.paperId);
				observer.handleMessage(199, args, result);
				break;
			default:
				return false;
		}
		return true;
	}

	@Override public void onDestroy() {
		try {
			// The item is passed as both this and target; the state array gives the closure the
			// item in slot 0 and the join point in slot 1.
			JoinPoint point = Factory.makeJP(onDestroyJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			aspect.aroundJoinPoint(new TabPagerItemSimple$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Any throwable from the advice, checked or not, leaves this method unchanged through
			// rethrow.
			throw rethrow(throwable);
		}
	}

	@Override public void onInstantiate() {
		try {
			JoinPoint point = Factory.makeJP(onInstantiateJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			aspect.aroundJoinPoint(new TabPagerItemSimple$AjcClosure3(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override public void onLeave() {
		try {
			JoinPoint point = Factory.makeJP(onLeaveJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			aspect.aroundJoinPoint(new TabPagerItemSimple$AjcClosure5(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onSelected() {
		try {
			JoinPoint point = Factory.makeJP(onSelectedJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			aspect.aroundJoinPoint(new TabPagerItemSimple$AjcClosure7(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void onDestroyBody(TabPagerItemSimple simple, JoinPoint point) {
	}

	static final void onInstantiateBody(TabPagerItemSimple simple, JoinPoint point) {
	}

	static final void onLeaveBody(TabPagerItemSimple simple, JoinPoint point) {
	}

	static final void onSelectedBody(TabPagerItemSimple simple, JoinPoint point) {
		// Runs on every selection of the tab and sends the tab label as the event value.
		SensorsDataAPIManager.onEventOnlineMathReportFunction("简单");
	}

	public void reset() {
		// Before getView has built the view there is nothing to scroll, so the call does nothing.
		if (this.itemView != null) {
			this.itemView.scrollToTop();
		}
	}

	public void setPaperId(String id) {
		this.paperId = id;
	}

	public void updateData(GetExercisePaperReportBean.ExercisePaperReportBeanData reportData) {
		this.reportData = reportData;
		// With no view yet, the data is only cached and reaches the view when getView builds it.
		if (this.itemView != null) {
			this.itemView.updateData(reportData);
		}
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the unchecked cast lets the
		// original throwable pass undeclared; the return type only lets callers write throw
		// rethrow(...).
		throw (T) thrown;
	}
}
