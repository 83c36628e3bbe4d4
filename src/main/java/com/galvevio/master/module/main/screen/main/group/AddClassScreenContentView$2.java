/*
 * Click listener for the confirm button. Its onClick runs handleConfirmClick through SafeAspectJ
 * around advice, then reports the click to the analytics helper. handleConfirmClick sends the
 * chosen grade and the typed name to the observer and records a statistics event.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddClassScreenContentView$2 implements android.view.View.OnClickListener {

	private static JoinPoint.StaticPart onClickStaticPart = null;

	/**
	 * Outer view that supplies the grade, the input and the observer.
	 */
	final AddClassScreenContentView addClassScreenContentView;

	static {
		initJoinPoints();
	}

	AddClassScreenContentView$2(AddClassScreenContentView contentView) {
		addClassScreenContentView = contentView;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("AddClassScreenContentView.java", AddClassScreenContentView$2.class);
		onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.group.AddClassScreenContentView$2", "android.view.View", "v", "", "void"), 239);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		try {
			JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// {listener, view, point} is the order AddClassScreenContentView$2$AjcClosure1.run
			// expects.
			Object[] args = {this, view, point};
			aspect.aroundJoinPoint(new AddClassScreenContentView$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
			// Tracking runs only when the advice returns normally.
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Sends the raw input text, not className: input "3" is sent as "3", not "(3)班". The cargo is
	 * released once handleMessage returns, and the statistics event is posted after that.
	 */
	static final void handleConfirmClick(AddClassScreenContentView$2 listener, View view, JoinPoint joinPoint) {
		// 62: grade, 48: class name; message 43 confirms the class
		Cargo cargo = Cargo.obtain();
		cargo.put(62, listener.addClassScreenContentView.getGrade());
		cargo.put(48, listener.addClassScreenContentView.classInput.getText().toString());
		listener.addClassScreenContentView.observer.handleMessage(43, cargo, null);
		cargo.release();
		Click.statisticMessage(listener.addClassScreenContentView.observer, "c_create_confirm");
	}

	/**
	 * Same sneaky rethrow as in the other listeners: the erased cast lets a checked Throwable
	 * leave onClick without wrapping.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
