/*
 * Keeps a view and a join point in its state array; run casts them back and calls
 * computeAnimationOffsets.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarkStyleSolutionProcessBottomView$AjcClosure3 extends AroundClosure
{

	public MarkStyleSolutionProcessBottomView$AjcClosure3(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		Object obj = state[0];
		JoinPoint joinpoint = (JoinPoint)state[1];
		MarkStyleSolutionProcessBottomView.computeAnimationOffsets((MarkStyleSolutionProcessBottomView)obj, joinpoint);
		// Returns null, as the call's outcome is not passed on.
		return null;
	}
}
