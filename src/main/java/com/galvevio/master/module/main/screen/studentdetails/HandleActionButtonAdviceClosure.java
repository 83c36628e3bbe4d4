/*
 * AspectJ around-closure that unboxes the button id at state index 1 with Conversions.intValue and
 * passes it to StudentDetailsScreen.handleActionButtonAdvice, along with the screen at 0, the view
 * at 2 and the join point at 3. It returns null because the advised click method is void.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandleActionButtonAdviceClosure extends AroundClosure
{
	public HandleActionButtonAdviceClosure(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] currentState = this.state;
		StudentDetailsScreen.handleActionButtonAdvice((StudentDetailsScreen)currentState[0], Conversions.intValue(currentState[1]), (View)currentState[2], (JoinPoint)currentState[3]);
		return null;
	}
}
