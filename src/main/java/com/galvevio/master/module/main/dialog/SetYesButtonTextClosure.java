/*
 * Lets the aspect proceed into CommonEditDialog.setYesButtonTextBody. It reads the dialog, the
 * button text and the join point from state indexes 0, 1 and 2, and always returns null.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetYesButtonTextClosure extends AroundClosure {

    public SetYesButtonTextClosure(java.lang.Object[] args) { super(args); }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        CommonEditDialog.setYesButtonTextBody((CommonEditDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
