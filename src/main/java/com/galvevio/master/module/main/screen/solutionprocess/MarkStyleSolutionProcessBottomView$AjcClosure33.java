/*
 * Keeps a view, a boxed int and a join point in its state array; run unpacks them in that order
 * and calls handleAllRightClick.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MarkStyleSolutionProcessBottomView$AjcClosure33 extends AroundClosure
{

	public MarkStyleSolutionProcessBottomView$AjcClosure33(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		Object obj = state[0];
		// Conversions.intValue unboxes the number stored at index 1.
		int i = Conversions.intValue(state[1]);
		JoinPoint joinpoint = (JoinPoint)state[2];
		MarkStyleSolutionProcessBottomView.handleAllRightClick((MarkStyleSolutionProcessBottomView)obj, i, joinpoint);
		return null;
	}
}
