/*
 * Runs onLeftButtonClickBody for SafeAspectJ's advice, taking the dialog and then the join point
 * from the state array. It returns null because the wrapped method is void.
 */
package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnLeftButtonClickClosure extends AroundClosure {
    public OnLeftButtonClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonConfirmDialog.onLeftButtonClickBody((CommonConfirmDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
