/*
 * Click listener for the whole title row of a HomeWorkPaperItemView. onClick builds a join point
 * and hands a closure to the SafeAspectJ aspect, which runs onClickBody to pass the item's
 * paperBean to the item's listener. It then reports the click to the Sensors Data tracker.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeWorkPaperItemView$1 implements View.OnClickListener {
	/**
	 * Built once in the static block and shared by every instance; onClick needs it to create the
	 * join point for each click.
	 */
	private static JoinPoint.StaticPart onClickStaticPart;
	final HomeWorkPaperItemView itemView;

	static  { initStaticParts(); }

	HomeWorkPaperItemView$1(HomeWorkPaperItemView itemView) { this.itemView = itemView; }

	static final void onClickBody(HomeWorkPaperItemView$1 clickListener, View v, JoinPoint
            joinPoint) {
		// With no listener set, the click is dropped without effect; paperBean is passed as it is,
		// including null after update(null).
		if (clickListener.itemView.listener != null) {
			clickListener.itemView.listener.onHomeWorkPaperClick(clickListener.itemView.paperBean);
		}
	}

	private static  void initStaticParts() {
		Factory factory = new Factory("HomeWorkPaperItemView.java", HomeWorkPaperItemView$1.class);

		onClickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick",
						"com.galvevio.master.module.main.screen.main.arrange.HomeWorkPaperItemView$1",
						"android.view.View", "v", "", "void"), 166);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);

			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The order must match the indexes the closure reads: listener at 0, view at 1, join
			// point at 2.
			Object[] args = {this, v, joinPoint};
			aspect.aroundJoinPoint(new HomeWorkPaperItemView$1$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));

			// Reached only if the aspect returns normally; any Throwable skips tracking and is
			// rethrown unchecked.
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
