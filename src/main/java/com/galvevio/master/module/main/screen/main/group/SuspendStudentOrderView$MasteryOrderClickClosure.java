/*
 * When the around advice proceeds, unpacks the three values stored at construction into
 * notifyMasteryOrderClick. The array given to run is never read, and the method returns null.
 */
package com.galvevio.master.module.main.screen.main.group;

import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuspendStudentOrderView$MasteryOrderClickClosure extends AroundClosure {
    public SuspendStudentOrderView$MasteryOrderClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SuspendStudentOrderView$MasteryOrderClickListener.notifyMasteryOrderClick((SuspendStudentOrderView$MasteryOrderClickListener) state[0], (OrderLayout.OperaInterface) state[1], (JoinPoint) state[2]);
        return null;
    }
}
