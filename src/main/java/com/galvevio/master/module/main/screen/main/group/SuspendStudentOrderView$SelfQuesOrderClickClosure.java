/*
 * When the around advice proceeds, turns the state captured at construction back into a call to
 * notifySelfQuesOrderClick. The args passed to run are not read, and the result is always null.
 */
package com.galvevio.master.module.main.screen.main.group;

import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuspendStudentOrderView$SelfQuesOrderClickClosure extends AroundClosure {
    public SuspendStudentOrderView$SelfQuesOrderClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SuspendStudentOrderView$SelfQuesOrderClickListener.notifySelfQuesOrderClick((SuspendStudentOrderView$SelfQuesOrderClickListener) state[0], (OrderLayout.OperaInterface) state[1], (JoinPoint) state[2]);
        return null;
    }
}
