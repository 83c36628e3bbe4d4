/*
 * Around-closure for the inner item view: when the advice proceeds it takes the item view and join
 * point from its state and runs its layout-building body, returning null.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassNoStudentItemView$ItemView$AjcClosure1 extends AroundClosure {
    public ClassNoStudentItemView$ItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ClassNoStudentItemView.ItemView.initComponentBody((ClassNoStudentItemView.ItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
