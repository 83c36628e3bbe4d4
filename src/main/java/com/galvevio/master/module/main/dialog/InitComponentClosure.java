/*
 * Shared by CommonEditDialog and SimpleTipDialog. run checks the type of state[0]: a
 * SimpleTipDialog goes to its initComponentImpl, and anything else is cast to CommonEditDialog for
 * initComponentBody, with the join point taken from state[1].
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitComponentClosure extends AroundClosure {

    public InitComponentClosure(java.lang.Object[] args) { super(args); }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        if (state[0] instanceof SimpleTipDialog) {
            SimpleTipDialog.initComponentImpl((SimpleTipDialog) state[0], (JoinPoint) state[1]);
            return null;
        }
        CommonEditDialog.initComponentBody((CommonEditDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
