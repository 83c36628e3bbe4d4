/*
 * Carries the creation listener's call into the SafeAspectJ aspect: run unpacks the listener, the
 * OrderLayout.OperaInterface and the join point, and hands them to onClickImpl.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$7$AjcClosure1 extends AroundClosure {
    public ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$7$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the slot order built in onCreate.
        ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$7.onClickImpl((ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$7) state[0], (OrderLayout.OperaInterface) state[1], (JoinPoint) state[2]);
        return null;
    }
}
