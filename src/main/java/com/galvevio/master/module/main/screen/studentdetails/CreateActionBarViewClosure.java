/*
 * AspectJ around-closure whose run calls StudentDetailsScreen.createActionBarView with the screen
 * and join point stored at state indexes 0 and 1, returning the built action bar.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateActionBarViewClosure extends AroundClosure
{
	public CreateActionBarViewClosure(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] currentState = this.state;
		return StudentDetailsScreen.createActionBarView((StudentDetailsScreen)currentState[0], (JoinPoint)currentState[1]);
	}
}
