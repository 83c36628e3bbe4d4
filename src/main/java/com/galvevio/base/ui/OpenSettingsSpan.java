/*
 * Clickable link in the net-check solution text that opens the system settings screen and redraws
 * the result panel. onClick builds a join point and passes an OpenSettingsClosure to SafeAspectJ's
 * around advice, which reaches openSettings through the closure; Sensors Data click tracking
 * follows only when the advice returns normally.
 */
package com.galvevio.base.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OpenSettingsSpan extends ClickableSpan {

	OpenSettingsSpan(NetCheckScreen.ContentView contentview) {
		super();
		this.contentView = contentview;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View widget) {
		JoinPoint joinPoint = Factory.makeJP(onClickPoint, OpenSettingsSpan.this, OpenSettingsSpan.this, widget);
		try {
			SafeAspectJ.aspectOf().aroundJoinPoint(new OpenSettingsClosure(new Object[]{
			OpenSettingsSpan.this, widget, joinPoint
		}).linkClosureAndJoinPoint(69648));
      SensorsDataAutoTrackHelper.trackViewOnClick(widget);
		} catch(Throwable throwable) {
			throw OpenSettingsSpan.rethrow(throwable);
		}
	}

	static final void openSettings(OpenSettingsSpan span, View widget) {
		// android.settings.SETTINGS is the standard action for the system Settings app.
		Intent intent = new Intent("android.settings.SETTINGS");
    span.contentView.getContext().startActivity(intent);
    // Redraws the panel with the stored code once the settings activity has been started.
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
		Factory factory = new Factory("NetCheckScreen.java", OpenSettingsSpan.class);
		onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.base.ui.NetCheckScreen$ContentView$1", "android.view.View", "widget", "", "void"), 213);
	}

	final NetCheckScreen.ContentView contentView;
	private static JoinPoint.StaticPart onClickPoint = null;

	static 
	{
		// Runs at class load so onClickPoint is set before the first click.
		initJoinPoints();
	}
}
