/*
 * Click listener for the register link. onClick builds a join point from the static part prepared
 * at class load, runs handleRegisterClick inside the SafeAspectJ around advice, then reports the
 * click to SensorsDataAutoTrackHelper. The handler sends message 5, with no containers, to the
 * owning view's observer.
 */
package com.galvevio.master.module.main.screen.login;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoginScreenContentView$6 implements View.OnClickListener
{
	final LoginScreenContentView loginScreenContentView;

	LoginScreenContentView$6(LoginScreenContentView loginScreenContentView)
	{
		this.loginScreenContentView = loginScreenContentView;
	}

	private static JoinPoint.StaticPart clickPoint;

	@Override
	@SensorsDataInstrumented
	public void onClick(View v)
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
			// Tracking comes after the advice returns, so a handler that throws skips tracking and
			// goes straight to the catch block.
			SafeAspectJ.aspectOf().aroundJoinPoint(new LoginScreenContentView$6$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		} catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	static final void handleRegisterClick(LoginScreenContentView$6 listener, View v, JoinPoint joinPoint)
	{
		// This message code is the same one the error tip sends.
		listener.loginScreenContentView.observer.handleMessage(5, null, null);
	}

	// Passes a checked throwable on without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast lets any throwable leave onClick without a throws clause.
		throw (T) thrown;
	}

	private static void initJoinPoints()
	{
		Factory factory = new Factory("LoginScreenContentView.java", LoginScreenContentView$6.class);
		// The signature must match onClick on this class for the join point to describe it
		// correctly.
		clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.login.LoginScreenContentView$6", "android.view.View", "v", "", "void"), 338);
	}

	static
	{
		initJoinPoints();
	}
}
