/*
 * Around closure holding the login-button listener, the clicked view and the join point; run casts
 * them back in that order, calls handleLoginClick and returns null.
 */
package com.galvevio.master.module.main.screen.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginScreenContentView$5$AjcClosure1 extends AroundClosure
{
	public LoginScreenContentView$5$AjcClosure1(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		LoginScreenContentView$5.handleLoginClick((LoginScreenContentView$5) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
