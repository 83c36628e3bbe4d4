/*
 * Around closure whose run unpacks its stored array into the StateStudentCondition$1 instance, the
 * StudentConditionData and the join point. It calls StateStudentCondition$1.callBody with them and
 * returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentCondition$1$AjcClosure1 extends AroundClosure {
    public StateStudentCondition$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateStudentCondition$1.callBody((StateStudentCondition$1) state[0], (StateStudentCondition.StudentConditionData) state[1], (JoinPoint) state[2]);
        return null;
    }
}
