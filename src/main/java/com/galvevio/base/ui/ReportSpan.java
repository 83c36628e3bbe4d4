/*
 * Clickable link in the net-check solution text that shows a long toast and redraws the result
 * panel. onClick builds a join point and hands a ShowReportToastClosure to SafeAspectJ's around
 * advice, which reaches showReportToast through the closure; Sensors Data click tracking runs only
 * if the advice returns normally.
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

class ReportSpan extends ClickableSpan {

	ReportSpan(NetCheckScreen.ContentView contentview) {
		super();
		this.contentView = contentview;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View widget) {
		JoinPoint joinPoint = Factory.makeJP(onClickPoint, ReportSpan.this, ReportSpan.this, widget);
		try {
			SafeAspectJ.aspectOf().aroundJoinPoint(new ShowReportToastClosure(new Object[]{
			ReportSpan.this, widget, joinPoint
		}).linkClosureAndJoinPoint(69648));
      SensorsDataAutoTrackHelper.trackViewOnClick(widget);
		} catch(Throwable throwable) {
			throw ReportSpan.rethrow(throwable);
		}
	}

	static final void showReportToast(ReportSpan span, View widget) {
		Toast.makeText(span.contentView.getContext(), "\u4E0A\u62A5\u6210\u529F\uFF0C\u8C22\u8C22", Toast.LENGTH_LONG).show();
    // Calls checkFinish again with the stored code, which rebuilds the panel for the same result.
    span.contentView.checkFinish(span.contentView.errorCode);
	}

	/**
	 * Throws any Throwable, checked ones included, without wrapping: the erased cast to T means
	 * onClick need not declare it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T)throwable;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("NetCheckScreen.java", ReportSpan.class);
		onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.base.ui.NetCheckScreen$ContentView$3", "android.view.View", "widget", "", "void"), 238);
	}

	final NetCheckScreen.ContentView contentView;
	private static JoinPoint.StaticPart onClickPoint = null;

	static 
	{
		// Runs at class load so onClickPoint is set before the first click.
		initJoinPoints();
	}
}
