/*
 * Click listener that WebComponent sets on its refresh button. Each click goes through
 * SafeAspectJ's around advice, and WebComponent$4$AjcClosure1 reaches reloadOnClick, which reloads
 * the page and hides the button again. The click is then reported to the Sensors Data tracking
 * helper.
 */
package com.galvevio.base.web;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WebComponent$4 implements View.OnClickListener {
	final WebComponent webComponent;
	private static JoinPoint.StaticPart onClickJoinPoint_aroundBody1 = null;

	/**
	 * Only the listener's component is used; the clicked view and join point are passed for the
	 * advice and ignored here.
	 */
	static final void reloadOnClick(WebComponent$4 listener, View v, JoinPoint point) {
		listener.webComponent.reloadPage();
	}

	WebComponent$4(WebComponent component) {
		this.webComponent = component;
	}

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("WebComponent.java", WebComponent$4.class);
		onClickJoinPoint_aroundBody1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.base.web.WebComponent$4", "android.view.View", "v", "", "void"), 155);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		try {
			JoinPoint point = Factory.makeJP(onClickJoinPoint_aroundBody1, this, this, v);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// Array order {this, v, point} is the order the closure reads back.
			Object[] args = new Object[]{this, v, point};
			aspect.aroundJoinPoint((new WebComponent$4$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
		// Tracking runs only after the advice returns normally; anything thrown is rethrown from
		// the catch first, so the click is not tracked then.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
