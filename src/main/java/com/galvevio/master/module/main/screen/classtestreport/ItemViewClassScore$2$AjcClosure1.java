/*
 * Around-closure for ItemViewClassScore$2.onSelected: run unpacks the listener, the boxed position
 * (unboxed with Conversions.intValue), the label and the join point from state, then calls
 * applyOrderSelection.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemViewClassScore$2$AjcClosure1 extends AroundClosure {
    public ItemViewClassScore$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        ItemViewClassScore$2.applyOrderSelection((ItemViewClassScore$2) args2[0], Conversions.intValue(args2[1]), (String) args2[2], (JoinPoint) args2[3]);
        return null;
    }
}
