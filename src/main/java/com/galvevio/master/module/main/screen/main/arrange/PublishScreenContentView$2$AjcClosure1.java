/*
 * Carries the arguments of one PublishScreenContentView$2.onConfirm call as an AspectJ
 * around-closure. run unboxes the time with Conversions.longValue and calls applyConfirmedTime.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PublishScreenContentView$2$AjcClosure1 extends AroundClosure {
	public PublishScreenContentView$2$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		PublishScreenContentView$2.applyConfirmedTime((PublishScreenContentView$2)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}
