/*
 * Around closure whose state holds a StatePopupGroupMenu$1, a GetLockGroupResultBean and a
 * JoinPoint in that order. Run passes them to StatePopupGroupMenu$1.onNext and returns null; a
 * different order fails with ClassCastException.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetLockGroupResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatePopupGroupMenuSubscriberOnNextClosure extends AroundClosure {
	public StatePopupGroupMenuSubscriberOnNextClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		StatePopupGroupMenu$1.onNext((StatePopupGroupMenu$1)state[0],(GetLockGroupResultBean) state[1],(JoinPoint) state[2]);
		return null;
	}
}
