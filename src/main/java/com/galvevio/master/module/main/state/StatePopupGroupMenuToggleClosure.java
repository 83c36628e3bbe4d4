/*
 * Around closure built by lockGroupOperaConfirm; run calls toggleGroupLock with the stored menu
 * and join point and lets its Throwable propagate.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatePopupGroupMenuToggleClosure extends AroundClosure {
	public StatePopupGroupMenuToggleClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		StatePopupGroupMenu.toggleGroupLock((StatePopupGroupMenu)state[0],(JoinPoint) state[1]);
		return null;
	}
}
