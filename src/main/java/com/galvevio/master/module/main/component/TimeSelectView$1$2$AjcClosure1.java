/*
 * Closure that the SafeAspectJ around advice receives for TimeSelectView$1$2.run; when the advice
 * proceeds, run unpacks the stored runnable and JoinPoint and calls snapToPreviousItem.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimeSelectView$1$2$AjcClosure1 extends AroundClosure {
	public TimeSelectView$1$2$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		TimeSelectView$1$2.snapToPreviousItem((TimeSelectView$1$2) state[0], (JoinPoint) state[1]);
		return null;
	}
}
