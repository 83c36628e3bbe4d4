/*
 * Runs when the around advice proceeds, unpacking the listener, clicked item and join point
 * captured at construction into notifyNoOrderClick. It ignores run's own args and always returns
 * null.
 */
package com.galvevio.master.module.main.screen.main.group;

import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuspendStudentOrderView$NoOrderClickClosure extends AroundClosure {
    public SuspendStudentOrderView$NoOrderClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SuspendStudentOrderView$NoOrderClickListener.notifyNoOrderClick((SuspendStudentOrderView$NoOrderClickListener) state[0], (OrderLayout.OperaInterface) state[1], (JoinPoint) state[2]);
        return null;
    }
}
