/*
 * Around-closure for onPaperDetailClicked of ItemViewClassScore$RecyclerTopView$1: run ignores its
 * argument and calls sendPaperDetailMessage with the listener and join point held in state.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$RecyclerTopView$1$AjcClosure1 extends AroundClosure {
    public ItemViewClassScore$RecyclerTopView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        ItemViewClassScore$RecyclerTopView$1.sendPaperDetailMessage((ItemViewClassScore$RecyclerTopView$1) args2[0], (JoinPoint) args2[1]);
        return null;
    }
}
