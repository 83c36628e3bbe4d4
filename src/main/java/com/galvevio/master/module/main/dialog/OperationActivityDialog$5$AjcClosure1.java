/*
 * When the around advice proceeds, run takes the click listener and the clicked View from state
 * slots 0 and 1, passes along the join point from slot 2, and calls onActionClickImpl.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperationActivityDialog$5$AjcClosure1 extends AroundClosure {
    public OperationActivityDialog$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OperationActivityDialog$5.onActionClickImpl((OperationActivityDialog$5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
