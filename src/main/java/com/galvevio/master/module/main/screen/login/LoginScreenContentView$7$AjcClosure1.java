/*
 * Around closure holding the content-area listener, the clicked view and the join point; run casts
 * them back in that order, calls handleContentClick and returns null.
 */
package com.galvevio.master.module.main.screen.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginScreenContentView$7$AjcClosure1 extends AroundClosure
{
	public LoginScreenContentView$7$AjcClosure1(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		LoginScreenContentView$7.handleContentClick((LoginScreenContentView$7) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
