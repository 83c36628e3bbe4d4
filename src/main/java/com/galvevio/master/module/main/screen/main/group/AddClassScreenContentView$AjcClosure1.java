/*
 * Around-advice closure for the outer view's initComponent: run unpacks the view and join point
 * and calls the static AddClassScreenContentView.buildLayout.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddClassScreenContentView$AjcClosure1 extends AroundClosure {
    public AddClassScreenContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Slot 0 must be the view and slot 1 the join point, matching initComponent's array.
        AddClassScreenContentView.buildLayout((AddClassScreenContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
