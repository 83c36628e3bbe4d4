/*
 * Around closure whose run casts its stored state to a StatePopupGroupMenu$1 and a JoinPoint and
 * passes both to StatePopupGroupMenu$1.onComplete, returning null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatePopupGroupMenuSubscriberOnCompleteClosure extends AroundClosure {
	public StatePopupGroupMenuSubscriberOnCompleteClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		StatePopupGroupMenu$1.onComplete((StatePopupGroupMenu$1)state[0],(JoinPoint) state[1]);
		return null;
	}
}
