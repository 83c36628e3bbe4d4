/*
 * Holds the show listener, the shown DialogInterface and the join point in a state array; when the
 * around advice proceeds, run casts them back in that fixed order and calls onShowImpl.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperationActivityDialog$3$AjcClosure1 extends AroundClosure {
    public OperationActivityDialog$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OperationActivityDialog$3.onShowImpl((OperationActivityDialog$3) state[0], (DialogInterface) state[1], (JoinPoint) state[2]);
        return null;
    }
}
