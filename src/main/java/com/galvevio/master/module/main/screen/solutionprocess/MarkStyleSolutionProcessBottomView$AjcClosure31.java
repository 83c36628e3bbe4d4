/*
 * Keeps a view and a join point in its state array; run casts them back and calls
 * applyAllWrongStyle.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarkStyleSolutionProcessBottomView$AjcClosure31 extends AroundClosure
{

	public MarkStyleSolutionProcessBottomView$AjcClosure31(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
		throws Throwable
	{
		Object obj = state[0];
		JoinPoint joinpoint = (JoinPoint)state[1];
		// Run declares Throwable, so a checked exception from this call reaches run's caller.
		MarkStyleSolutionProcessBottomView.applyAllWrongStyle((MarkStyleSolutionProcessBottomView)obj, joinpoint);
		return null;
	}
}
