/*
 * Around closure for fetchStudentConditionCache: run passes the stored state, group id and join
 * point to loadStudentConditionCache, which starts the storage read, and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentCondition$AjcClosure3 extends AroundClosure {
    public StateStudentCondition$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateStudentCondition.loadStudentConditionCache((StateStudentCondition) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
