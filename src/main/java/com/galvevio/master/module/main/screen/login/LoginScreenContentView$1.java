/*
 * Action-bar listener for the login view. Both callbacks build a runtime join point from a static
 * part prepared at class load, wrap their handler in a closure and pass it to the SafeAspectJ
 * around advice, which runs the handler. The back button sends message -2 to the owning view's
 * observer. Any Throwable from the advice is rethrown unchecked.
 */
package com.galvevio.master.module.main.screen.login;

import android.view.View;

import com.galvevio.base.ui.listener.MainActionBarListener;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class LoginScreenContentView$1 implements MainActionBarListener
{
	/**
	 * The owning view; the handlers reach its observer through this reference.
	 */
	final LoginScreenContentView loginScreenContentView;

	LoginScreenContentView$1(LoginScreenContentView loginScreenContentView)
	{
		this.loginScreenContentView = loginScreenContentView;
	}

	/**
	 * Filled by initJoinPoints in the static initializer, so makeJP has a non-null static part
	 * when a callback fires.
	 */
	private static JoinPoint.StaticPart backButtonPoint;
	private static JoinPoint.StaticPart actionButtonPoint;

	@Override
	public void onMainActionBackButtonClick()
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(backButtonPoint, this, this);
			// The closure state must hold the listener first and the join point last, the order
			// LoginScreenContentView$1$AjcClosure1.run casts.
			SafeAspectJ.aspectOf().aroundJoinPoint(new LoginScreenContentView$1$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	@Override
	public void onMainActionButtonClick(int actionButtonId, View v)
	{
		try
		{
			// The id is boxed with Conversions.intObject because join point arguments are Objects,
			// and it is boxed again for the closure state.
			JoinPoint joinPoint = Factory.makeJP(actionButtonPoint, this, this, Conversions.intObject(actionButtonId), v);
			SafeAspectJ.aspectOf().aroundJoinPoint(new LoginScreenContentView$1$AjcClosure3(new Object[]{this, Conversions.intObject(actionButtonId), v, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	static final void handleBackButtonClick(LoginScreenContentView$1 listener, JoinPoint joinPoint)
	{
		// Both containers are null; the observer decides what message -2 means.
		listener.loginScreenContentView.observer.handleMessage(-2, null, null);
	}

	static final void handleActionButtonClick(LoginScreenContentView$1 listener, int actionButtonId, View v, JoinPoint joinPoint)
	{

	}

	// Passes a checked throwable on without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so the original throwable propagates as is; the
		// return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}

	private static void initJoinPoints()
	{
		Factory factory = new Factory("LoginScreenContentView.java", LoginScreenContentView$1.class);
		backButtonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMainActionBackButtonClick", "com.galvevio.master.module.main.screen.login.LoginScreenContentView$1", "", "", "", "void"), 301);
		// The signature strings must match the real methods, including parameter types and names,
		// so the join points describe them correctly.
		actionButtonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMainActionButtonClick", "com.galvevio.master.module.main.screen.login.LoginScreenContentView$1", "int:android.view.View", "actionButtonId:actionView", "", "void"), 306);
	}

	static
	{
		initJoinPoints();
	}
}
