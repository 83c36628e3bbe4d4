/*
 * Lets SafeAspectJ's advice reach setLeftButtonTextBody, reading the dialog, the text and the join
 * point from the state array in that order; it returns null.
 */
package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLeftButtonTextClosure extends AroundClosure {
    public SetLeftButtonTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonConfirmDialog.setLeftButtonTextBody((CommonConfirmDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
