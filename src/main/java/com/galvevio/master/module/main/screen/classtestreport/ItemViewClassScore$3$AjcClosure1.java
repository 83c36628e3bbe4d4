/*
 * Around-closure for ItemViewClassScore$3.onClick: run casts state back to the listener, the
 * clicked OrderLayout.OperaInterface and the join point, then calls applyOperaInterface.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$3$AjcClosure1 extends AroundClosure {
    public ItemViewClassScore$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        ItemViewClassScore$3.applyOperaInterface((ItemViewClassScore$3) args2[0], (OrderLayout.OperaInterface) args2[1], (JoinPoint) args2[2]);
        return null;
    }
}
