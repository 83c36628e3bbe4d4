/*
 * Closure that lets the aspect run the message subscriber's static handleCompleted with the
 * subscriber and join point stored by onCompleted.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentPaperTestReport$3$AjcClosure1 extends AroundClosure {
    public StateStudentPaperTestReport$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Only two slots here because onCompleted has no argument: subscriber, then join point.
        Object[] state = this.state;
        StateStudentPaperTestReport$3.handleCompleted((StateStudentPaperTestReport$3) state[0], (JoinPoint) state[1]);
        return null;
    }
}
