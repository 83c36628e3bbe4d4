/*
 * AspectJ around-closure that calls StudentDetailsScreen.resetContentView with the screen and join
 * point at state indexes 0 and 1, and returns null for the void advised method.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetContentViewClosure extends AroundClosure
{
	public ResetContentViewClosure(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] currentState = this.state;
		StudentDetailsScreen.resetContentView((StudentDetailsScreen)currentState[0], (JoinPoint)currentState[1]);
		return null;
	}
}
