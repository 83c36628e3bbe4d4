/*
 * Forwards each click on the row's edit text to the listener the caller gave the row. onClick
 * builds a join point and passes a closure to the SafeAspectJ around advice, which reaches
 * dispatchClick through RightIconFormItemLayout$1$AjcClosure1. After the advice returns, the click
 * is reported to SensorsDataAutoTrackHelper.
 */
package com.galvevio.base.component.formview;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RightIconFormItemLayout$1 implements View.OnClickListener {
	final View.OnClickListener listener;
	final RightIconFormItemLayout layout;

	RightIconFormItemLayout$1(RightIconFormItemLayout layout, View.OnClickListener listener) {
		this.layout = layout;
		this.listener = listener;
	}

	static final void dispatchClick(RightIconFormItemLayout$1 clickListener, View view, JoinPoint joinPoint) {
		clickListener.listener.onClick(view);
	}

	@SensorsDataInstrumented
	@Override
	public void onClick(View v) {
		try {
			// The join point records this listener as both this and target and the clicked view as
			// its argument. The closure carries the same values so the advice can resume the call.
			JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
			SafeAspectJ.aspectOf().aroundJoinPoint(new RightIconFormItemLayout$1$AjcClosure1(new Object[] { this, v, joinPoint }).linkClosureAndJoinPoint(69648));
			// Runs only if the advice returns normally; a throwable from the forwarded click skips
			// this tracking call.
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		} catch (Throwable thrown) {
			// Any throwable, checked or not, propagates unchanged instead of being wrapped.
			throw rethrow(thrown);
		}
	}

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("RightIconFormItemLayout.java", RightIconFormItemLayout$1.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.base.component.formview.RightIconFormItemLayout$1", "android.view.View", "v", "", "void"), 110);
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static JoinPoint.StaticPart onClickJoinPoint;
}
