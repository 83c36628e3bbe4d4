/*
 * Handles clicks on the summary card's right-hand detail row. onClick wraps the call in a
 * SafeAspectJ join point whose closure runs notifyDetailClicked, then records the click with
 * SensorsDataAutoTrackHelper; if the advice throws, tracking is skipped and the throwable is
 * rethrown unchanged. notifyDetailClicked calls the outer listener and then sends a statistic to
 * the outer observer.
 */
package com.galvevio.master.module.main.screen.summerreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SummerJobReportScreenContentView$TopView$1 implements View.OnClickListener {
	private static JoinPoint.StaticPart clickPart = null;
	/**
	 * The summary card this handler belongs to; it reaches the outer view through getOuter().
	 */
	final SummerJobReportScreenContentView.TopView topView;

	static {
		initStaticParts();
	}
	
	SummerJobReportScreenContentView$TopView$1(SummerJobReportScreenContentView.TopView topView) {
		this.topView = topView;
	}

	private static void initStaticParts() {
		Factory factory = new Factory("SummerJobReportScreenContentView.java", SummerJobReportScreenContentView$TopView$1.class);
		clickPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick",
						"com.galvevio.master.module.main.screen.summerreport.SummerJobReportScreenContentView$TopView$1",
						"android.view.View", "v", "", "void"), 434);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, view);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, view, joinPoint};
			aspect.aroundJoinPoint(new SummerJobReportScreenContentView$TopView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	static final void notifyDetailClicked(SummerJobReportScreenContentView$TopView$1 clickListener, View view, JoinPoint joinPoint) {
		// The detail call and the a_holiday_detail statistic both happen only when the outer
		// listener is set, and the statistic goes to the observer after the listener call returns.
		if (clickListener.topView.getOuter().listener != null) {
			clickListener.topView.getOuter().listener.onDetailButtonClick();
			Click.statisticMessage(clickListener.topView.getOuter().observer, "a_holiday_detail");
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
