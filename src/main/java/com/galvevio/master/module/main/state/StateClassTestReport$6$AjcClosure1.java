/*
 * Keeps the subscriber, the Throwable and the join point in state slots 0 to 2; run casts them
 * back, calls onErrorAdvice on StateClassTestReport$6 and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassTestReport$6$AjcClosure1 extends AroundClosure {
    public StateClassTestReport$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((StateClassTestReport$6) state[0]).onErrorAdvice((Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
