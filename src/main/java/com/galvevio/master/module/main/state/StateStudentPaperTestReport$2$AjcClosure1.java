/*
 * Closure that lets the aspect run the report-fetch subscriber's static handleError using the
 * subscriber, throwable and join point stored by onError.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentPaperTestReport$2$AjcClosure1 extends AroundClosure {
    public StateStudentPaperTestReport$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 0 to 2 hold subscriber, throwable and join point, in the order onError packed
        // them.
        Object[] state = this.state;
        StateStudentPaperTestReport$2.handleError((StateStudentPaperTestReport$2) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
