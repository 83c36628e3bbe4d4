/*
 * Around closure for the next-item path: run hands the StateStudentCondition$3 subscriber, the
 * received StudentConditionData and the join point to onNextBody and returns null. Unlike the
 * error closure, it is declared to throw Throwable.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentCondition$3$AjcClosure3 extends AroundClosure {
    public StateStudentCondition$3$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateStudentCondition$3.onNextBody((StateStudentCondition$3) state[0], (StateStudentCondition.StudentConditionData) state[1], (JoinPoint) state[2]);
        return null;
    }
}
