/*
 * Around closure whose run unpacks the StatePopupGroupMenu and JoinPoint stored at construction,
 * calls sendLockDialogCommand with them, and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatePopupGroupMenuLockDialogClosure extends AroundClosure {
	public StatePopupGroupMenuLockDialogClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		StatePopupGroupMenu.sendLockDialogCommand((StatePopupGroupMenu)state[0],(JoinPoint) state[1]);
		return null;
	}
}
