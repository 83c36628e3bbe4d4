/*
 * Around closure that unpacks the login view and join point and runs buildComponent when the
 * aspect proceeds; unlike the listener closures, run declares Throwable because buildComponent
 * does.
 */
package com.galvevio.master.module.main.screen.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginScreenContentView$AjcClosure1 extends AroundClosure
{
	public LoginScreenContentView$AjcClosure1(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable
	{
		Object[] state = this.state;
		LoginScreenContentView.buildComponent((LoginScreenContentView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
