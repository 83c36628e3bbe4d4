/*
 * Around closure built by showConfirmUnLockDialog; run unpacks the stored menu and join point,
 * calls sendUnLockDialogCommand with them, and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatePopupGroupMenuUnlockDialogClosure extends AroundClosure {
	public StatePopupGroupMenuUnlockDialogClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		StatePopupGroupMenu.sendUnLockDialogCommand((StatePopupGroupMenu)state[0],(JoinPoint) state[1]);
		return null;
	}
}
