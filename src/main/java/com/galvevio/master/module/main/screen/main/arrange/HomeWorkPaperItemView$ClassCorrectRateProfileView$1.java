/*
 * Click listener for a ClassCorrectRateProfileView. It forwards a tap as onHomeWorkClassClick with
 * the outer item's paperBean and the profile view's groupBean. onClick makes a join point, runs
 * onClickBody through the SafeAspectJ aspect and a closure, and then records the click with
 * Sensors Data.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeWorkPaperItemView$ClassCorrectRateProfileView$1 implements View.OnClickListener {
	/**
	 * Created once by the static initializer, so every onClick can build its join point from it.
	 */
	private static JoinPoint.StaticPart onClickStaticPart;
	final HomeWorkPaperItemView.ClassCorrectRateProfileView profileView;

	static  { initStaticParts(); }

	HomeWorkPaperItemView$ClassCorrectRateProfileView$1(HomeWorkPaperItemView.ClassCorrectRateProfileView
                                                                profileView) { this.profileView = profileView; }

	static final void onClickBody(HomeWorkPaperItemView$ClassCorrectRateProfileView$1
                                          clickListener, View v, JoinPoint joinPoint) {
		// This goes through outerView() because the profile view is an inner class of the item
		// view. The item supplies the listener and the paper, while groupBean is whatever the
		// profile's last update stored, possibly null. A null listener drops the tap.
		if (clickListener.profileView.outerView().listener != null) {
			clickListener.profileView.outerView().listener.onHomeWorkClassClick(clickListener.profileView.outerView().paperBean, clickListener.profileView.groupBean);
		}
	}

	private static  void initStaticParts() {
		Factory factory = new Factory("HomeWorkPaperItemView.java",
				HomeWorkPaperItemView$ClassCorrectRateProfileView$1.class);

		onClickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick",
						"com.galvevio.master.module.main.screen.main.arrange.HomeWorkPaperItemView$ClassCorrectRateProfileView$1",
						"android.view.View", "v", "", "void"), 532);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);

			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// These positions are fixed by the closure's casts: listener, view, join point.
			Object[] args = {this, v, joinPoint};
			aspect.aroundJoinPoint(new HomeWorkPaperItemView$ClassCorrectRateProfileView$1$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));

			// Reached only after the aspect returns without throwing; otherwise the Throwable is
			// rethrown unchecked and tracking is skipped.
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
