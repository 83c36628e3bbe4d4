/*
 * Closure that SafeAspectJ runs for StateSolutionProcessMark$19.onCompleted. It reads the
 * subscriber and the JoinPoint from state indices 0 and 1, calls the empty onCompletedAdvice and
 * returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$19$AjcClosure1 extends AroundClosure {
    public StateSolutionProcessMark$19$AjcClosure1(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessMark$19.onCompletedAdvice(((StateSolutionProcessMark$19)state[0]), ((JoinPoint)state[1]));
        return null;
    }
}
