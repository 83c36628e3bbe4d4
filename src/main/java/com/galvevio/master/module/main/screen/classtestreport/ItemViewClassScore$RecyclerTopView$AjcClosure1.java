/*
 * Around-closure for RecyclerTopView.initComponentImpl: run calls that method with the top view
 * and join point held in state, returns null, and lets any Throwable from it propagate.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$RecyclerTopView$AjcClosure1 extends AroundClosure {
    public ItemViewClassScore$RecyclerTopView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] args2 = this.state;
        ItemViewClassScore.RecyclerTopView.initComponentImpl((ItemViewClassScore.RecyclerTopView) args2[0], (JoinPoint) args2[1]);
        return null;
    }
}
