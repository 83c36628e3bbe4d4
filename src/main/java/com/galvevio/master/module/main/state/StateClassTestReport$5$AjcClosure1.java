/*
 * Closure for onCompleted of StateClassTestReport$5: state holds only the subscriber and its join
 * point, and run passes both to the static onCompletedAdvice.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassTestReport$5$AjcClosure1 extends AroundClosure {
    public StateClassTestReport$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateClassTestReport$5.onCompletedAdvice((StateClassTestReport$5) state[0], (JoinPoint) state[1]);
        return null;
    }
}
