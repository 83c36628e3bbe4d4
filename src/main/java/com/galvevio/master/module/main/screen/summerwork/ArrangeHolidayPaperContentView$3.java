/*
 * Handles a tap on the confirm button by posting the current class, team and time selection to the
 * owning view's observer. onClick wraps the work in an AspectJ join point and closure, then
 * reports the click to the Sensors Data auto-track helper. The closure's run calls
 * submitArrangement, which reads the owner's groupIndex, teamIndex, startTime and endTime.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHolidayPaperContentView$3 implements View.OnClickListener {
	private static JoinPoint.StaticPart clickJoinPoint;
	final ArrangeHolidayPaperContentView owner;

	ArrangeHolidayPaperContentView$3(ArrangeHolidayPaperContentView owner) {
		this.owner = owner;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
			SafeAspectJ aspectJ = SafeAspectJ.aspectOf();
			Object[] closureState = new Object[]{this, view, joinPoint};
			aspectJ.aroundJoinPoint((new ArrangeHolidayPaperContentView$3$AjcClosure1(closureState)).linkClosureAndJoinPoint(69648));
			// This is reached only if the around call returns normally, so a thrown exception
			// skips the tracking.
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void submitArrangement(ArrangeHolidayPaperContentView$3 listener, View view, JoinPoint joinPoint) {
		// Nothing is sent until a group has been picked. teamIndex and both times may still be
		// null inside the ResultData.
		if (!TextUtils.isEmpty(listener.owner.groupIndex)) {
			Cargo data = Cargo.obtain();
			data.put(247, new ArrangeHolidayPaperContentView.ResultData(listener.owner.groupIndex, listener.owner.teamIndex, listener.owner.startTime, listener.owner.endTime));
			listener.owner.observer.handleMessage(2300, data, null);
			// The Cargo taken from obtain is released right after handleMessage returns.
			data.release();
		}

	}

	private static void initJoinPoints() {
		Factory factory = new Factory("ArrangeHolidayPaperContentView.java", ArrangeHolidayPaperContentView$3.class);
		clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperContentView$3", "android.view.View", "v", "", "void"), 195);
	}

	static {
		initJoinPoints();
	}

	/**
	 * Rethrows any Throwable unchanged without declaring it, since T becomes RuntimeException at
	 * the call site.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
