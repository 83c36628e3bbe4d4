/*
 * Holds the arguments of one PublishScreenContentView$1.onSelected call as an AspectJ
 * around-closure. When the advice proceeds, run unpacks them and calls applySelectedTime.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PublishScreenContentView$1$AjcClosure1 extends AroundClosure {
	public PublishScreenContentView$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		// The slots are read in the same order onSelected filled them: listener, boxed position,
		// label, join point. Conversions.intValue unboxes the position.
		PublishScreenContentView$1.applySelectedTime((PublishScreenContentView$1)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
		return null;
	}
}
