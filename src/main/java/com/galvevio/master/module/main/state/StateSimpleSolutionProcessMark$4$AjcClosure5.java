/*
 * Around-advice closure for the error callback of StateSimpleSolutionProcessMark$4. Its run reads
 * the subscriber, throwable and join point from slots 0, 1 and 2 and calls handleError.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSimpleSolutionProcessMark$4$AjcClosure5 extends AroundClosure {
    public StateSimpleSolutionProcessMark$4$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSimpleSolutionProcessMark$4 inst = (StateSimpleSolutionProcessMark$4) state[0];
        // The slot order must match the args array built in onError.
        Throwable e = (Throwable) state[1];
        StateSimpleSolutionProcessMark$4.handleError(inst, e, (JoinPoint) state[2]);
        return null;
    }
}
