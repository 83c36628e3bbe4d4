/*
 * Handles clicks on a paper row's check button. onClick wraps the call in a SafeAspectJ join point
 * whose closure runs notifyCheckClicked, then records the click with SensorsDataAutoTrackHelper;
 * if the advice throws, the tracking call is skipped and the throwable is rethrown unchanged.
 * notifyCheckClicked passes the row's current paperBean to the outer view's listener.
 */
package com.galvevio.master.module.main.screen.summerreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SummerJobReportScreenContentView$PaperItemView$1 implements View.OnClickListener {
	private static JoinPoint.StaticPart clickPart = null;
	/**
	 * The row this handler belongs to; its paperBean is read at click time, so the latest bind is
	 * sent.
	 */
	final SummerJobReportScreenContentView.PaperItemView paperItemView;

	static {
		initStaticParts();
	}
	
	SummerJobReportScreenContentView$PaperItemView$1(SummerJobReportScreenContentView.PaperItemView paperItemView) {
		this.paperItemView = paperItemView;
	}

	private static void initStaticParts() {
		Factory factory = new Factory("SummerJobReportScreenContentView.java", SummerJobReportScreenContentView$PaperItemView$1.class);
		clickPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick",
						"com.galvevio.master.module.main.screen.summerreport.SummerJobReportScreenContentView$PaperItemView$1",
						"android.view.View", "v", "", "void"), 656);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, view);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, view, joinPoint};
			aspect.aroundJoinPoint(new SummerJobReportScreenContentView$PaperItemView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	static final void notifyCheckClicked(SummerJobReportScreenContentView$PaperItemView$1 clickListener, View view, JoinPoint joinPoint) {
		// Skipped when the outer listener is null; a null paperBean is still passed on and then
		// ignored by sendPaperCheck.
		if (clickListener.paperItemView.getOuter().listener != null) {
			clickListener.paperItemView.getOuter().listener.onPaperItemCheckButtonClick(clickListener.paperItemView.paperBean);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
