/*
 * Closure that the SafeAspectJ around advice receives for the selection event; when the advice
 * proceeds, run unpacks the view and JoinPoint and calls dispatchSelected.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimeSelectView$AjcClosure1 extends AroundClosure {
	public TimeSelectView$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TimeSelectView.dispatchSelected((TimeSelectView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
