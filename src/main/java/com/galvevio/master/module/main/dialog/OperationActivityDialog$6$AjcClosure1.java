/*
 * Connects the around advice to the close-button body: run takes the listener and clicked View
 * from slots 0 and 1, passes the join point from slot 2, calls onCloseClickImpl and returns null.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperationActivityDialog$6$AjcClosure1 extends AroundClosure {
    public OperationActivityDialog$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OperationActivityDialog$6.onCloseClickImpl((OperationActivityDialog$6) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
