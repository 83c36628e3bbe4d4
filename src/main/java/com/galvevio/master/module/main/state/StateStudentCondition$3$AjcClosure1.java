/*
 * Around closure for the error path: run casts its stored state to the StateStudentCondition$3
 * subscriber, the Throwable and the join point, passes them to onErrorBody, and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentCondition$3$AjcClosure1 extends AroundClosure {
    public StateStudentCondition$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateStudentCondition$3.onErrorBody((StateStudentCondition$3) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
