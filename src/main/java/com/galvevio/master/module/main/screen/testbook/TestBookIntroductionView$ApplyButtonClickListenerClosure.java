/*
 * Closure handed to the SafeAspectJ around advice for setButtonOnClickListener; run() ignores its
 * args and replays the stored state, cast as view, listener and JoinPoint in that order, into
 * applyButtonClickListener, returning null.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookIntroductionView$ApplyButtonClickListenerClosure extends AroundClosure
{

	public TestBookIntroductionView$ApplyButtonClickListenerClosure(Object[] params)
	{
		super(params);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] values = this.state;
		TestBookIntroductionView.applyButtonClickListener((TestBookIntroductionView)values[0], (View.OnClickListener)values[1], (JoinPoint)values[2]);
		return null;
	}
}
