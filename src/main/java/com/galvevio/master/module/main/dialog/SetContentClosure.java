/*
 * Routes a proceeded setContent call by the type of state[0]. A SimpleTipDialog goes to
 * setContentImpl, and anything else is cast to CommonEditDialog for setContentBody, with the text
 * from state[1] and the join point from state[2].
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContentClosure extends AroundClosure {

    public SetContentClosure(java.lang.Object[] args) { super(args); }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        if (state[0] instanceof SimpleTipDialog) {
            SimpleTipDialog.setContentImpl((SimpleTipDialog) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
        CommonEditDialog.setContentBody((CommonEditDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
