/*
 * Click listener for the delete dialog's confirm button, bound to one paper id. onClick sends a
 * closure through the SafeAspectJ around advice to handleConfirmClick, then reports the click to
 * analytics. handleConfirmClick sends message 7602, carrying the paper id under key 22, to the
 * page view's observer and then closes the dialog.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaveTestPageView$3 implements View.OnClickListener {
	private static JoinPoint.StaticPart onClickStaticPart;
	final SaveTestPageView pageView;
	/**
	 * Fixed when showDeleteConfirm builds this listener, so a confirm click acts on the paper
	 * whose row was swiped when the dialog was last set up.
	 */
	final String paperId;

	static {
		initStaticParts();
	}

	SaveTestPageView$3(SaveTestPageView view, String paperId) {
		this.pageView = view;
		this.paperId = paperId;
	}

	private static void initStaticParts() {
		Factory factory = new Factory("SaveTestPageView.java", SaveTestPageView$3.class);
		onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.SaveTestPageView$3", "android.view.View", "v", "", "void"), 126);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		try {
			JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// Order must match the indexes SaveTestPageView$3$AjcClosure1.run reads: 0 listener, 1
			// view, 2 join point.
			Object[] state = {this, view, point};
			aspect.aroundJoinPoint(new SaveTestPageView$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void handleConfirmClick(SaveTestPageView$3 listener, View view, JoinPoint point) {
		Cargo cargo = Cargo.obtain();
		cargo.put(22, listener.paperId);
		listener.pageView.observer.handleMessage(7602, cargo, null);
		// The cargo is released as soon as handleMessage returns, and only then is the dialog
		// dismissed.
		cargo.release();
		listener.pageView.confirmDialog.dismiss();
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
