/*
 * Click listener on the popup's outer container that dismisses the popup. onClick does not dismiss
 * directly. It packs itself, the view and a join point built from the static clickPoint into a
 * closure and hands that to SafeAspectJ's around advice, which reaches handleClick through the
 * closure. It then reports the click to the Sensors Data tracker. clickPoint is filled once in the
 * static initializer, so it exists before any click arrives.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CheckGroupingPopupWindow$1 implements View.OnClickListener {

	 final CheckGroupingPopupWindow window;
	
	 CheckGroupingPopupWindow$1(final CheckGroupingPopupWindow window) {
		this.window = window;
	}
	
	@Override
	@SensorsDataInstrumented
	public void onClick(final View v) {
		try {
			SafeAspectJ.aspectOf()
					.aroundJoinPoint(new CheckGroupingPopupWindow$1$AjcClosure1(new Object[] { this, v, Factory.makeJP(clickPoint, this, this, v) }).linkClosureAndJoinPoint(69648));
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		} catch (Throwable throwable) {
			// Rethrows any Throwable unchanged, checked ones included, through a method that
			// declares none.
			throw sneakyThrow(throwable);
		}
	}
	
	// Click body, run through the aspect's around advice
	static final void handleClick(CheckGroupingPopupWindow$1 clickListener, final View v, final JoinPoint jp) {
		clickListener.window.dismiss();
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	private static JoinPoint.StaticPart clickPoint;
	
	static {
		initJoinPoints();
	}
	
	private static void initJoinPoints() {
		final Factory factory = new Factory("CheckGroupingPopupWindow.java",
				CheckGroupingPopupWindow$1.class);
		clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.popupwindow.CheckGroupingPopupWindow$1",
				"android.view.View",
				"v", "", "void"), 71);
	}
	
}
