/*
 * Closure that SafeAspectJ runs for StateSolutionProcessMark$19.onError. It casts state 0, 1 and 2
 * to the subscriber, the Throwable and the JoinPoint, calls onErrorAdvice and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$19$AjcClosure3 extends AroundClosure {
    public StateSolutionProcessMark$19$AjcClosure3(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessMark$19.onErrorAdvice(((StateSolutionProcessMark$19)state[0]), ((Throwable)state[1]), ((JoinPoint)state[2]));
        return null;
    }
}
