/*
 * Holds the subscriber and join point from StateRegisterFinish$2.onCompleted; running it calls the
 * empty handleCompleted, so completion only passes through the advice.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateRegisterFinish$2$AjcClosure1 extends AroundClosure {
	public StateRegisterFinish$2$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StateRegisterFinish$2.handleCompleted((StateRegisterFinish$2) state[0], (JoinPoint) state[1]);
		return null;
	}
}
