/*
 * Click listener for the NewItemView row at the top of the list, which forwards the tap to the
 * popup's Listener. As with the other row listeners, onClick wraps the body in a closure passed to
 * SafeAspectJ's around advice and then records the click with the Sensors Data tracker.
 * handleClick is reached only through that closure. The listener keeps both the row and the popup,
 * but only the popup's listener field is read.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CheckGroupingPopupWindow$NewItemView$1 implements View.OnClickListener {

	 final CheckGroupingPopupWindow.NewItemView itemView;
	final CheckGroupingPopupWindow window;
	
	 CheckGroupingPopupWindow$NewItemView$1(final CheckGroupingPopupWindow.NewItemView view, final CheckGroupingPopupWindow window) {
		this.itemView = view;
		this.window = window;
	}
	
	@Override
	@SensorsDataInstrumented
	public void onClick(final View v) {
		try {
			SafeAspectJ.aspectOf()
					.aroundJoinPoint(new CheckGroupingPopupWindow$NewItemView$1$AjcClosure1(new Object[] { this, v, Factory.makeJP(clickPoint, this, this, v) }).linkClosureAndJoinPoint(69648));
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	
	// Click body, run through the aspect's around advice
	static final void handleClick(CheckGroupingPopupWindow$NewItemView$1 clickListener, final View v, final JoinPoint jp) {
		// The popup's listener is set by setListener and may still be null, in which case the tap
		// does nothing; this path does not dismiss the popup.
		if (clickListener.window.listener != null) {
			clickListener.window.listener.onNewGroupTeamItemOnClick();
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
				CheckGroupingPopupWindow$NewItemView$1.class);
		clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.popupwindow.CheckGroupingPopupWindow$NewItemView$1",
				"android.view.View", "v", "", "void"), 222);
	}
	
}
