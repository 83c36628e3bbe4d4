/*
 * Lets the around advice run the dialog's setup: run casts state slot 0 to the dialog and slot 1
 * to the join point, then calls initComponentImpl.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperationActivityDialog$AjcClosure1 extends AroundClosure {
    public OperationActivityDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OperationActivityDialog.initComponentImpl((OperationActivityDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
