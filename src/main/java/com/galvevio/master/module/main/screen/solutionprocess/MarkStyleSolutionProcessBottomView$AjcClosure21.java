/*
 * Keeps a view and a join point in its state array; run casts them back and calls
 * MarkStyleSolutionProcessBottomView.isMarked.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MarkStyleSolutionProcessBottomView$AjcClosure21 extends AroundClosure
{

	public MarkStyleSolutionProcessBottomView$AjcClosure21(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		Object obj = state[0];
		JoinPoint joinpoint = (JoinPoint)state[1];
		// The boolean is boxed because run must return an Object.
		return Conversions.booleanObject(MarkStyleSolutionProcessBottomView.isMarked((MarkStyleSolutionProcessBottomView) obj, joinpoint));
	}
}
