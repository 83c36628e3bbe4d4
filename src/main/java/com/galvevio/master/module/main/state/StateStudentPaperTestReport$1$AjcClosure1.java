/*
 * Closure that lets the aspect run the reset-submit subscriber's static handleError using the
 * subscriber, throwable and join point stored when onError built it.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentPaperTestReport$1$AjcClosure1 extends AroundClosure {
    public StateStudentPaperTestReport$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the stored state, not the run argument: slot 0 is the subscriber, 1 the throwable,
        // 2 the join point.
        Object[] state = this.state;
        StateStudentPaperTestReport$1.handleError((StateStudentPaperTestReport$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
