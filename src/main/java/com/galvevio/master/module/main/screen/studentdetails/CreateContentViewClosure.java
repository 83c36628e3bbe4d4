/*
 * AspectJ around-closure whose run calls StudentDetailsScreen.createContentView with the screen
 * and join point at state indexes 0 and 1; run declares Throwable because that body does.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateContentViewClosure extends AroundClosure
{
	public CreateContentViewClosure(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args) throws Throwable
	{
		Object[] currentState = this.state;
		return StudentDetailsScreen.createContentView((StudentDetailsScreen)currentState[0], (JoinPoint)currentState[1]);
	}
}
