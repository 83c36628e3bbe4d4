/*
 * Holds the subscriber, throwable and join point from StateRegisterFinish$2.onError and, when run,
 * passes them to handleError, which only defers to the base subscriber.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateRegisterFinish$2$AjcClosure3 extends AroundClosure {
	public StateRegisterFinish$2$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StateRegisterFinish$2.handleError((StateRegisterFinish$2) state[0], (Throwable) state[1], (JoinPoint) state[2]);
		return null;
	}
}
