/*
 * Opens the duration popup for the start time when the start-time row is tapped. onClick builds an
 * AspectJ join point and closure, hands them to the aspect, then reports the click for tracking.
 * The closure's run calls openStartTimeOptions, which shows the popup with the owner's pickTarget
 * set to TARGET_START.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHolidayPaperContentView$4 implements View.OnClickListener {
	private static JoinPoint.StaticPart clickJoinPoint;
	final ArrangeHolidayPaperContentView owner;

	ArrangeHolidayPaperContentView$4(ArrangeHolidayPaperContentView owner) {
		this.owner = owner;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
			SafeAspectJ aspectJ = SafeAspectJ.aspectOf();
			Object[] closureState = new Object[]{this, view, joinPoint};
			aspectJ.aroundJoinPoint((new ArrangeHolidayPaperContentView$4$AjcClosure1(closureState)).linkClosureAndJoinPoint(69648));
			// This is skipped if the around call throws.
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void openStartTimeOptions(ArrangeHolidayPaperContentView$4 listener, View view, JoinPoint joinPoint) {
		// showLabelPopup is private to the owner, so this class reaches it through
		// callShowLabelPopup. TARGET_START makes the popup list all five duration labels.
		ArrangeHolidayPaperContentView.callShowLabelPopup(listener.owner, ArrangeHolidayPaperContentView.TARGET_START);
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("ArrangeHolidayPaperContentView.java", ArrangeHolidayPaperContentView$4.class);
		clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperContentView$4", "android.view.View", "v", "", "void"), 207);
	}

	static {
		initJoinPoints();
	}

	/**
	 * Rethrows checked throwables unchanged without a throws clause, since T becomes
	 * RuntimeException at the call site.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
