/*
 * Click listener for the add-class row that generate creates when there are no groups. A click
 * builds a join point from the static part made once at class load, hands a closure to the
 * SafeAspectJ advice, which reaches handleClick, and then reports the click; handleClick forwards
 * to the outer view's onAddClassClicked.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHomeworkClassSelectView$1 implements View.OnClickListener {
	private static JoinPoint.StaticPart onClickJoinPoint = null;
	final ArrangeHomeworkClassSelectView outerView;

	static {
		// Runs once when the class loads, so onClickJoinPoint is set before any onClick builds a
		// join point from it.
		ArrangeHomeworkClassSelectView$1.initJoinPoints();
	}

	ArrangeHomeworkClassSelectView$1(ArrangeHomeworkClassSelectView view) {
		outerView = view;
	}

	private static void initJoinPoints() {
		Factory factory0 = new Factory("ArrangeHomeworkClassSelectView.java", ArrangeHomeworkClassSelectView$1.class);
		onClickJoinPoint = factory0.makeSJP("method-execution", factory0.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.summerwork.ArrangeHomeworkClassSelectView$1", "android.view.View", "v", "", "void"), 83);
	}

	// Runs handleClick through the SafeAspectJ around advice, then reports the click.
	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		try {
			JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The order this, view, point is the slot order the closure's run reads back.
			Object[] array = new Object[]{this, view, point};
			aspect.aroundJoinPoint(new ArrangeHomeworkClassSelectView$1$AjcClosure1(array).linkClosureAndJoinPoint(69648));
			// Reached only if the advice returns without throwing; a throwable skips tracking and
			// is rethrown unwrapped.
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void handleClick(ArrangeHomeworkClassSelectView$1 listener, View view, JoinPoint joinPoint) {
		// The listener is read at click time, so one set after generate still gets the click; with
		// none set, the click does nothing.
		if (listener.outerView.itemClickedListener != null) {
			listener.outerView.itemClickedListener.onAddClassClicked();
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so the cast never fails and a checked throwable propagates as is; the
		// return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
