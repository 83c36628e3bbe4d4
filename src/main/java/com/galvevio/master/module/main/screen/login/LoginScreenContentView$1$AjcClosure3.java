/*
 * Around closure for the action-bar button callback; when the aspect proceeds, run unpacks the
 * listener, button id, view and join point and calls handleActionButtonClick.
 */
package com.galvevio.master.module.main.screen.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginScreenContentView$1$AjcClosure3 extends AroundClosure
{
	public LoginScreenContentView$1$AjcClosure3(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// state[1] holds the boxed button id, so Conversions.intValue unboxes it; slot order must
		// match the array built in onMainActionButtonClick.
		LoginScreenContentView$1.handleActionButtonClick((LoginScreenContentView$1) state[0], Conversions.intValue(state[1]), (View) state[2], (JoinPoint) state[3]);
		return null;
	}
}
