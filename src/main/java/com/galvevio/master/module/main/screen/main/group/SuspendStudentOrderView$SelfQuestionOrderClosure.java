/*
 * Calls buildSelfQuestionOrderItem with the view and join point captured at construction. The
 * built item becomes aroundJoinPoint's result when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuspendStudentOrderView$SelfQuestionOrderClosure extends AroundClosure {
    public SuspendStudentOrderView$SelfQuestionOrderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SuspendStudentOrderView.buildSelfQuestionOrderItem((SuspendStudentOrderView) state[0], (JoinPoint) state[1]);
    }
}
