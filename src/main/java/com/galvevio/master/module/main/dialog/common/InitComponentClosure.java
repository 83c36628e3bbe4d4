/*
 * Lets SafeAspectJ's advice reach initComponentBody. The state holds the dialog, then the join
 * point, and run returns null because the woven method is void.
 */
package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitComponentClosure extends AroundClosure {
    public InitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        CommonConfirmDialog.initComponentBody((CommonConfirmDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
