/*
 * Around closure that unpacks the action-bar listener and join point it was built with and runs
 * the back-button handler when the aspect proceeds, returning null because the handler is void.
 */
package com.galvevio.master.module.main.screen.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginScreenContentView$1$AjcClosure1 extends AroundClosure
{
	public LoginScreenContentView$1$AjcClosure1(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		LoginScreenContentView$1.handleBackButtonClick((LoginScreenContentView$1) state[0], (JoinPoint) state[1]);
		return null;
	}
}
