/*
 * Closure for setDescriptionText: run() ignores its args, casts the stored state as view,
 * CharSequence text and JoinPoint, and passes them to applyDescription, returning null.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookIntroductionView$ApplyDescriptionClosure extends AroundClosure
{

	public TestBookIntroductionView$ApplyDescriptionClosure(Object[] params)
	{
		super(params);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] values = this.state;
		TestBookIntroductionView.applyDescription((TestBookIntroductionView)values[0], (CharSequence)values[1], (JoinPoint)values[2]);
		return null;
	}
}
