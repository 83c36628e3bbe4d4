/*
 * Keeps a view and a join point in its state array; run casts them back and calls initAnimators.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarkStyleSolutionProcessBottomView$AjcClosure5 extends AroundClosure
{

	public MarkStyleSolutionProcessBottomView$AjcClosure5(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		Object obj = state[0];
		JoinPoint joinpoint = (JoinPoint)state[1];
		MarkStyleSolutionProcessBottomView.initAnimators((MarkStyleSolutionProcessBottomView)obj, joinpoint);
		// Returns null, as the call's outcome is not passed on.
		return null;
	}
}
