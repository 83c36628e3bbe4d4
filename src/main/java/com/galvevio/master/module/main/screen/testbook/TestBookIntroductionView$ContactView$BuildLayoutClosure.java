/*
 * Closure for ContactView.initComponent: run() reads the ContactView and JoinPoint from its stored
 * state, in that order, and builds the contact block through ContactView.buildLayout, returning
 * null.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookIntroductionView$ContactView$BuildLayoutClosure extends AroundClosure
{

	public TestBookIntroductionView$ContactView$BuildLayoutClosure(Object[] params)
	{
		super(params);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] values = this.state;
		TestBookIntroductionView.ContactView.buildLayout((TestBookIntroductionView.ContactView)values[0], (JoinPoint)values[1]);
		return null;
	}
}
