/*
 * AspectJ closure that unpacks its stored state array and runs DeleteAllSubscriber.onErrorBody; it
 * ignores the args passed to run and returns null because the body is void.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteAllSubscriberAjcClosure1 extends AroundClosure {
	public DeleteAllSubscriberAjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		DeleteAllSubscriber.onErrorBody((DeleteAllSubscriber) state[0],
				(Throwable) state[1], (JoinPoint) state[2]);
		return null;
	}
}
