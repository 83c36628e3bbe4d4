/*
 * Around closure for fetchClassConditionData: run passes the stored state, group id and join point
 * to loadClassConditionData and returns null. It declares Throwable because that method may throw.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentCondition$AjcClosure5 extends AroundClosure {
    public StateStudentCondition$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateStudentCondition.loadClassConditionData((StateStudentCondition) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
