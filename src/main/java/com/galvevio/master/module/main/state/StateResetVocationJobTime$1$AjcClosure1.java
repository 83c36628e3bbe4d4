/*
 * Around closure for the subscriber's onError: run ignores its argument, unpacks subscriber, error
 * and join point from state in onError's order and calls handleError, returning null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateResetVocationJobTime$1$AjcClosure1 extends AroundClosure {
	public StateResetVocationJobTime$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StateResetVocationJobTime$1.handleError((StateResetVocationJobTime$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
		return null;
	}
}
