/*
 * Closure that calls StateSolutionProcessMark$11.onErrorAdvice from its packed state. run declares
 * Throwable because that advice does.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$11$OnErrorClosure extends AroundClosure {
    public StateSolutionProcessMark$11$OnErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Layout is subscriber, throwable, join point. Any exception from the advice passes
        // through run unchanged.
        StateSolutionProcessMark$11.onErrorAdvice((StateSolutionProcessMark$11) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
