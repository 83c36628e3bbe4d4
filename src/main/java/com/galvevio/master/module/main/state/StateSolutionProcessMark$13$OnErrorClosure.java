/*
 * Closure that calls StateSolutionProcessMark$13.onErrorAdvice with the subscriber, throwable and
 * join point that onError packed.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$13$OnErrorClosure extends AroundClosure {
    public StateSolutionProcessMark$13$OnErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The cast order must match the array in onError. A mismatch fails at run time with a
        // ClassCastException.
        StateSolutionProcessMark$13.onErrorAdvice((StateSolutionProcessMark$13) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
