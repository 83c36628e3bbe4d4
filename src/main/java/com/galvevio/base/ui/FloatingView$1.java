/*
 * Click listener for a FloatingView's debug button. onClick builds a join point and lets
 * SafeAspectJ's around advice run handleDebugClick through a closure. It then reports the click to
 * the SensorsData tracker. handleDebugClick sends message -1300, with no containers, to the
 * floating view's observer.
 */
package com.galvevio.base.ui;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FloatingView$1 implements View.OnClickListener {
	private static JoinPoint.StaticPart clickPoint = null;
	final FloatingView view;

	static {
		preClinit();
	}

	FloatingView$1(FloatingView floatingView) {
		this.view = floatingView;
	}

	// Describes the woven method for the around-advice of SafeAspectJ
	private static void preClinit() {
		Factory factory;
		clickPoint = (factory = new Factory("FloatingView.java", FloatingView$1.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.galvevio.base.ui.FloatingView$1", "android.view.View", "v", "",
				"void"), 48);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, v, joinPoint};
			aspect.aroundJoinPoint(new FloatingView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
			// Tracking runs after the advice returns, so it is skipped when the advice or the
			// handler throws.
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	static final void handleDebugClick(FloatingView$1 listener, View v, JoinPoint joinPoint) {
		// Reaches the observer through the owning view that the constructor captured.
		listener.view.observer.handleMessage(-1300, null, null);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
