/*
 * AspectJ around-closure that calls StudentDetailsScreen.handleBackButtonAdvice with the screen
 * and join point at state indexes 0 and 1, and returns null because the advised method is void.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleBackButtonAdviceClosure extends AroundClosure
{
	public HandleBackButtonAdviceClosure(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] currentState = this.state;
		StudentDetailsScreen.handleBackButtonAdvice((StudentDetailsScreen)currentState[0], (JoinPoint)currentState[1]);
		return null;
	}
}
