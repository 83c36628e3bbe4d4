/*
 * Around-closure for ItemViewClassScore.returnTopImpl: run ignores its argument and calls that
 * method with the view and join point held in state.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$AjcClosure3 extends AroundClosure {
    public ItemViewClassScore$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        ItemViewClassScore.returnTopImpl((ItemViewClassScore) args2[0], (JoinPoint) args2[1]);
        return null;
    }
}
