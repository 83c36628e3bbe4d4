/*
 * Around-advice closure for the error callback of StateSimpleSolutionProcessMark$3. Its run reads
 * the subscriber, throwable and join point from state slots 0, 1 and 2 and calls handleError.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSimpleSolutionProcessMark$3$AjcClosure3 extends AroundClosure {
    public StateSimpleSolutionProcessMark$3$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSimpleSolutionProcessMark$3 inst = (StateSimpleSolutionProcessMark$3) state[0];
        // The index order must match the args array built in onError.
        Throwable e = (Throwable) state[1];
        StateSimpleSolutionProcessMark$3.handleError(inst, e, (JoinPoint) state[2]);
        return null;
    }
}
