/*
 * Around closure holding a StatePopupGroupMenu$1, a Throwable and a JoinPoint in that order; run
 * passes all three to StatePopupGroupMenu$1.onError and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatePopupGroupMenuSubscriberOnErrorClosure extends AroundClosure {
	public StatePopupGroupMenuSubscriberOnErrorClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		StatePopupGroupMenu$1.onError((StatePopupGroupMenu$1)state[0],(Throwable) state[1],(JoinPoint) state[2]);
		return null;
	}
}
