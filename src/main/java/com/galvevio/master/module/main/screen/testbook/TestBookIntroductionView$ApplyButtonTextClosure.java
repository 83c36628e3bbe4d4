/*
 * Closure for setButtonText: run() ignores its args, casts the stored state as view, String text
 * and JoinPoint, and calls applyButtonText with them, so the caller's array order must match.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookIntroductionView$ApplyButtonTextClosure extends AroundClosure
{

	public TestBookIntroductionView$ApplyButtonTextClosure(Object[] params)
	{
		super(params);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] values = this.state;
		TestBookIntroductionView.applyButtonText((TestBookIntroductionView)values[0], (String)values[1], (JoinPoint)values[2]);
		return null;
	}
}
