/*
 * Click listener for the confirm button. On each click it sends the typed name to the content
 * view's observer. onClick runs sendName through SafeAspectJ's around advice, then reports the
 * click to SensorsDataAutoTrackHelper. The listener reads inputView and observer from the content
 * view it was built with.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EditNameScreenContentView$1 implements View.OnClickListener{

	private static JoinPoint.StaticPart onClickJoinPoint = null;
	/**
	 * The owning content view. sendName reaches inputView and observer through it.
	 */
	final EditNameScreenContentView contentView;

	static{
		initJoinPoints();
	}

	EditNameScreenContentView$1(EditNameScreenContentView contentView){
		this.contentView = contentView;
	}

	private static void initJoinPoints(){
		Factory factory = new Factory("EditNameScreenContentView.java", EditNameScreenContentView$1.class);
		onClickJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick",
				"com.galvevio.master.module.main.screen.person.EditNameScreenContentView$1", "android.view.View", "v", "",
				"void"), 60);
	}

	@SensorsDataInstrumented
	@Override
	public void onClick(View v){
		// Runs sendName through the SafeAspectJ around advice, then reports the click
		try{
			// Unlike the no-argument join points elsewhere, this one also carries the clicked view
			// as its argument.
			JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// Index order matches EditNameScreenContentView$1$AjcClosure1: listener, view, then
			// join point.
			Object[] state = {this, v, point};
			aspect.aroundJoinPoint(new EditNameScreenContentView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
			// Runs only after the advice returns normally. If it throws, rethrow skips the click
			// report.
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}

	static final void sendName(EditNameScreenContentView$1 listener, View v, JoinPoint joinPoint){
		Cargo sendCargo = Cargo.obtain();
		// Sends the current text as-is. An empty field sends an empty string under key 113.
		sendCargo.put(113, listener.contentView.inputView.getEditText().getText().toString());
		listener.contentView.observer.handleMessage(303, sendCargo, null);
		// Released as soon as handleMessage returns, so the observer must read anything it needs
		// from the cargo during that call.
		sendCargo.release();
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
		throw (T) thrown;
	}
}
