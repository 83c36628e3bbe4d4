/*
 * Clickable link in the net-check solution text that shows a long toast and redraws the result
 * panel when tapped. onClick builds a join point and hands a ShowFeedbackToastClosure to
 * SafeAspectJ's around advice, which reaches showFeedbackToast through the closure; the Sensors
 * Data click tracking runs only if the advice returns normally.
 */
package com.galvevio.base.ui;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FeedbackSpan extends ClickableSpan {

	FeedbackSpan(NetCheckScreen.ContentView contentview) {
		super();
		this.contentView = contentview;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View widget) {
		JoinPoint joinPoint = Factory.makeJP(onClickPoint, FeedbackSpan.this, FeedbackSpan.this, widget);
		try {
			SafeAspectJ.aspectOf().aroundJoinPoint(new ShowFeedbackToastClosure(new Object[]{
			FeedbackSpan.this, widget, joinPoint
		}).linkClosureAndJoinPoint(69648));
      SensorsDataAutoTrackHelper.trackViewOnClick(widget);
		} catch(Throwable throwable) {
			throw FeedbackSpan.rethrow(throwable);
		}
	}

	static final void showFeedbackToast(FeedbackSpan span, View widget) {
		Toast.makeText(span.contentView.getContext(), "\u6210\u529F\u53CD\u9988\uFF0C\u8C22\u8C22", Toast.LENGTH_LONG).show();
    // Calls checkFinish again with the stored code, which rebuilds the panel for the same result.
    span.contentView.checkFinish(span.contentView.errorCode);
	}

	/**
	 * Throws any Throwable, checked ones included, without wrapping: the cast to T is erased, so
	 * onClick need not declare it, and the return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T)throwable;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("NetCheckScreen.java", FeedbackSpan.class);
		onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.base.ui.NetCheckScreen$ContentView$2", "android.view.View", "widget", "", "void"), 226);
	}

	final NetCheckScreen.ContentView contentView;
	private static JoinPoint.StaticPart onClickPoint = null;

	static 
	{
		// Runs when the class loads, so onClickPoint is set before any onClick builds its join
		// point.
		initJoinPoints();
	}
}
