/*
 * Calls buildTeacherArrangeOrderItem with the view and join point captured at construction. The
 * built item becomes aroundJoinPoint's result when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuspendStudentOrderView$TeacherArrangeOrderClosure extends AroundClosure {
    public SuspendStudentOrderView$TeacherArrangeOrderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SuspendStudentOrderView.buildTeacherArrangeOrderItem((SuspendStudentOrderView) state[0], (JoinPoint) state[1]);
    }
}
