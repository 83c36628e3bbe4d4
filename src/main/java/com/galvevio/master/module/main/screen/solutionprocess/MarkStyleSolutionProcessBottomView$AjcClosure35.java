/*
 * Keeps a view, a boxed int and a join point in its state array; run unpacks them in that order
 * and calls handlePartRightClick.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MarkStyleSolutionProcessBottomView$AjcClosure35 extends AroundClosure
{

	public MarkStyleSolutionProcessBottomView$AjcClosure35(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		Object obj = state[0];
		int i = Conversions.intValue(state[1]);
		// The join point sits at index 2 here, after the int argument.
		JoinPoint joinpoint = (JoinPoint)state[2];
		MarkStyleSolutionProcessBottomView.handlePartRightClick((MarkStyleSolutionProcessBottomView)obj, i, joinpoint);
		return null;
	}
}
