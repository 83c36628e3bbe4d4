/*
 * Closure that lets the aspect run the message subscriber's static handleError with the
 * subscriber, throwable and join point stored by onError.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentPaperTestReport$3$AjcClosure3 extends AroundClosure {
    public StateStudentPaperTestReport$3$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order matches onError's array: subscriber, throwable, join point; the run argument
        // is ignored.
        Object[] state = this.state;
        StateStudentPaperTestReport$3.handleError((StateStudentPaperTestReport$3) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
