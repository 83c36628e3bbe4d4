/*
 * Check-change listener that mirrors the other publish-type listener and acts only when its button
 * becomes checked. It hides the header's time view and calls switchPaperMode with false. It shows
 * the answer-time layout when publishAnswerTimeEnabled is set and unchecks the paper radio button.
 * The work runs through a closure inside the SafeAspectJ around advice, and the click is then
 * reported to the tracking helper.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;
import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PublishScreenContentView$5 implements CompoundButton.OnCheckedChangeListener {
	private static JoinPoint.StaticPart onCheckedChangedJoinPoint = null;
	final PublishScreenContentView outerView;

	static {
		initJoinPoints();
	}

	PublishScreenContentView$5(PublishScreenContentView view) {
		this.outerView = view;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("PublishScreenContentView.java", PublishScreenContentView$5.class);
		onCheckedChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCheckedChanged", "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$5", "android.widget.CompoundButton:boolean", "buttonView:isChecked", "", "void"), 1467);
	}

	static final void togglePaperViews(PublishScreenContentView$5 listener, CompoundButton button, boolean isChecked, JoinPoint joinPoint) throws Throwable {
		if(isChecked) {
			if(listener.outerView.recyclerView != null && listener.outerView.recyclerView.getLayoutManager() != null) {
				// Position 0 is the header item. If it is not currently laid out, the lookup
				// yields null and the time view is left as is.
				View firstView = listener.outerView.recyclerView.getLayoutManager().findViewByPosition(0);
				if(firstView instanceof PublishScreenHeaderView) {
					((PublishScreenHeaderView)firstView).setShowHideTimeView(false);
				}

				// Skipped during a RecyclerView layout pass, which leaves the mode unswitched for
				// this change.
				if(!listener.outerView.recyclerView.isComputingLayout()) {
					PublishScreenContentView.switchPaperMode(listener.outerView, false);
				}
			}

			// Unlike the other listener, this step sits outside the RecyclerView check, so it runs
			// even when the list or its layout manager is missing.
			if(listener.outerView.publishAnswerTimeEnabled) {
				listener.outerView.headerView.setPublishAnswerTimeViewLayoutVisible(true);
			}

			listener.outerView.publishTypeView.getPaperRadioButton().setChecked(false);
		}
	}

	@Override
	@SensorsDataInstrumented
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		JoinPoint joinPoint;
		try {
			joinPoint = Factory.makeJP(onCheckedChangedJoinPoint, this, this, button, Conversions.booleanObject(isChecked));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = new Object[]{this, button, Conversions.booleanObject(isChecked), joinPoint};
			aspect.aroundJoinPoint((new PublishScreenContentView$5$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}

		// Reached only when the advised body returns without throwing.
		SensorsDataAutoTrackHelper.trackViewOnClick(button);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
