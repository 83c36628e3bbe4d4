/*
 * Closure for the outer view's initComponent: run() takes the view and JoinPoint from its stored
 * state and builds the layout through buildLayout, declaring throws Throwable because buildLayout
 * does.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookIntroductionView$BuildLayoutClosure extends AroundClosure
{

	public TestBookIntroductionView$BuildLayoutClosure(Object[] params)
	{
		super(params);
	}

	@Override
	public Object run(Object[] args) throws Throwable
	{
		Object[] values = this.state;
		TestBookIntroductionView.buildLayout((TestBookIntroductionView)values[0], (JoinPoint)values[1]);
		return null;
	}
}
