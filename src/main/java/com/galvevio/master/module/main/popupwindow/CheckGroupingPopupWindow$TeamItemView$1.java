/*
 * Click listener for a team row that passes the row's current team to the popup's Listener.
 * onClick packs itself, the view and a join point from the static clickPoint into a closure for
 * SafeAspectJ's around advice, then reports the click to the Sensors Data tracker. The team is
 * read from the row at click time, so a recycled row reports whatever team its last bind set.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CheckGroupingPopupWindow$TeamItemView$1 implements View.OnClickListener {

	 final CheckGroupingPopupWindow.TeamItemView itemView;
	final CheckGroupingPopupWindow window;
	
	 CheckGroupingPopupWindow$TeamItemView$1(final CheckGroupingPopupWindow.TeamItemView view, final CheckGroupingPopupWindow window) {
		this.itemView = view;
		this.window = window;
	}
	
	@Override
	@SensorsDataInstrumented
	public void onClick(final View v) {
		try {
			SafeAspectJ.aspectOf()
					.aroundJoinPoint(new CheckGroupingPopupWindow$TeamItemView$1$AjcClosure1(new Object[] { this, v, Factory.makeJP(clickPoint, this, this, v) }).linkClosureAndJoinPoint(69648));
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	
	// Click body, run through the aspect's around advice
	static final void handleClick(CheckGroupingPopupWindow$TeamItemView$1 clickListener, final View v, final JoinPoint jp) {
		// A row bound to a null list entry has a null team, and such taps are dropped before the
		// listener is asked.
		if (clickListener.itemView.team == null) {
			return;
		}
		// With no listener registered, the tap is ignored.
		if (clickListener.window.listener != null) {
			clickListener.window.listener.onItemGroupTeamItemOnClick(clickListener.itemView.team);
		}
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
				CheckGroupingPopupWindow$TeamItemView$1.class);
		clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.popupwindow.CheckGroupingPopupWindow$TeamItemView$1",
				"android.view.View", "v", "", "void"), 247);
	}
	
}
