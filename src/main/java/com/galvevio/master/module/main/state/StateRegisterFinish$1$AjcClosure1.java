/*
 * Carries the subscriber, throwable and join point captured by StateRegisterFinish$1.onError;
 * running it passes them to the static handleError body.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateRegisterFinish$1$AjcClosure1 extends AroundClosure {
	public StateRegisterFinish$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StateRegisterFinish$1.handleError((StateRegisterFinish$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
		return null;
	}
}
