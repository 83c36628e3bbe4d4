/*
 * Keeps a view, a boxed int and a join point in its state array; run unpacks them in that order
 * and calls handleAllWrongClick.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MarkStyleSolutionProcessBottomView$AjcClosure37 extends AroundClosure
{

	public MarkStyleSolutionProcessBottomView$AjcClosure37(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
		throws Throwable
	{
		Object obj = state[0];
		int i = Conversions.intValue(state[1]);
		JoinPoint joinpoint = (JoinPoint)state[2];
		// Checked exceptions from the call pass through, since run declares Throwable.
		MarkStyleSolutionProcessBottomView.handleAllWrongClick((MarkStyleSolutionProcessBottomView)obj, i, joinpoint);
		return null;
	}
}
