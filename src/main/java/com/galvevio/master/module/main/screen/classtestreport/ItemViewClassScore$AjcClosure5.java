/*
 * Around-closure for ItemViewClassScore.onOrderChangedImpl: run passes the view, the raw List at
 * state index 1 and the join point to that method, then returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$AjcClosure5 extends AroundClosure {
    public ItemViewClassScore$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        ItemViewClassScore.onOrderChangedImpl((ItemViewClassScore) args2[0], (List) args2[1], (JoinPoint) args2[2]);
        return null;
    }
}
