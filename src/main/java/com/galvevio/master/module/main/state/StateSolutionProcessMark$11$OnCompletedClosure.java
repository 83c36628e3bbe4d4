/*
 * Closure that forwards a proceeding onCompleted join point to
 * StateSolutionProcessMark$11.onCompletedAdvice.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$11$OnCompletedClosure extends AroundClosure {
    public StateSolutionProcessMark$11$OnCompletedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 is the subscriber and index 1 is the join point, matching the array built in
        // onCompleted.
        StateSolutionProcessMark$11.onCompletedAdvice((StateSolutionProcessMark$11) state[0], (JoinPoint) state[1]);
        return null;
    }
}
