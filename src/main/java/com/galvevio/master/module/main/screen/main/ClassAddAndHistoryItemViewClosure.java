/*
 * Around closure for the outer view's initComponent. run ignores its args, calls buildItems with
 * the view and join point from state indices 0 and 1, lets its Throwable propagate, and returns
 * null.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassAddAndHistoryItemViewClosure extends AroundClosure {
    public ClassAddAndHistoryItemViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ClassAddAndHistoryItemView.buildItems((ClassAddAndHistoryItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
