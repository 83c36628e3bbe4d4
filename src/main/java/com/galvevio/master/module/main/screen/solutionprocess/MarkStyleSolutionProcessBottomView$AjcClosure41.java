/*
 * Keeps a view, a boxed int and a join point in its state array; run unpacks them in that order
 * and calls setScoreValue.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MarkStyleSolutionProcessBottomView$AjcClosure41 extends AroundClosure
{

	public MarkStyleSolutionProcessBottomView$AjcClosure41(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		Object obj = state[0];
		// The int argument is stored boxed at index 1 and unboxed here before the call.
		int i = Conversions.intValue(state[1]);
		JoinPoint joinpoint = (JoinPoint)state[2];
		MarkStyleSolutionProcessBottomView.setScoreValue((MarkStyleSolutionProcessBottomView)obj, i, joinpoint);
		return null;
	}
}
