/*
 * When the around advice proceeds, calls notifyTeacherArrangeOrderClick with the listener, clicked
 * item and join point stored at construction. The array passed to run is not used, and null is
 * always returned.
 */
package com.galvevio.master.module.main.screen.main.group;

import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuspendStudentOrderView$TeacherArrangeOrderClickClosure extends AroundClosure {
    public SuspendStudentOrderView$TeacherArrangeOrderClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SuspendStudentOrderView$TeacherArrangeOrderClickListener.notifyTeacherArrangeOrderClick((SuspendStudentOrderView$TeacherArrangeOrderClickListener) state[0], (OrderLayout.OperaInterface) state[1], (JoinPoint) state[2]);
        return null;
    }
}
