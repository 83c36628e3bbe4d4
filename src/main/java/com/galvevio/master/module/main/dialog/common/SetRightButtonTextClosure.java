/*
 * Lets SafeAspectJ's advice reach setRightButtonTextBody, reading the dialog, the text and the
 * join point from the state array in that order; it returns null.
 */
package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetRightButtonTextClosure extends AroundClosure {
    public SetRightButtonTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonConfirmDialog.setRightButtonTextBody((CommonConfirmDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
