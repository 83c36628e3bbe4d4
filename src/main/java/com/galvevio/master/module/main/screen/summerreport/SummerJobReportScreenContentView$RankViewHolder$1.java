/*
 * Handles clicks on the ranking card. onClick wraps the call in a SafeAspectJ join point whose
 * closure runs notifyRankClicked, then records the click with SensorsDataAutoTrackHelper; if the
 * advice throws, tracking is skipped and the throwable is rethrown unchanged. notifyRankClicked
 * sends the holder's stored paperId and groupName to the listener's onSummerRankClick, which
 * records a statistic and sends the ranking message.
 */
package com.galvevio.master.module.main.screen.summerreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SummerJobReportScreenContentView$RankViewHolder$1 implements View.OnClickListener {
	private static JoinPoint.StaticPart clickPart = null;
	/**
	 * The holder whose paperId and groupName are read on each click; both stay null until
	 * updateData has bound the card.
	 */
	final SummerJobReportScreenContentView.RankViewHolder         rankViewHolder;
	final SummerJobReportScreenContentView summerView;

	static {
		initStaticParts();
	}
	
	SummerJobReportScreenContentView$RankViewHolder$1(SummerJobReportScreenContentView.RankViewHolder rankViewHolder, SummerJobReportScreenContentView summerView) {
		this.rankViewHolder = rankViewHolder;
		this.summerView = summerView;
	}

	private static void initStaticParts() {
		Factory factory = new Factory("SummerJobReportScreenContentView.java", SummerJobReportScreenContentView$RankViewHolder$1.class);
		clickPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick",
						"com.galvevio.master.module.main.screen.summerreport.SummerJobReportScreenContentView$RankViewHolder$1",
						"android.view.View", "v", "", "void"), 271);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, view);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, view, joinPoint};
			aspect.aroundJoinPoint(new SummerJobReportScreenContentView$RankViewHolder$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	// summerView is the view that owns rankViewHolder
	static final void notifyRankClicked(SummerJobReportScreenContentView$RankViewHolder$1 clickListener, View view, JoinPoint joinPoint) {
		// Nothing is sent when the listener is null; null ids are passed on and then dropped by
		// sendRankClick.
		if (clickListener.summerView.listener != null) {
			clickListener.summerView.listener.onSummerRankClick(clickListener.rankViewHolder.paperId, clickListener.rankViewHolder.groupName);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
