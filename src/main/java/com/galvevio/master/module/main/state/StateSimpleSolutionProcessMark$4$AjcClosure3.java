/*
 * Around-advice closure for the completion callback of StateSimpleSolutionProcessMark$4. Its run
 * reads the subscriber and join point from slots 0 and 1 and calls handleCompleted.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSimpleSolutionProcessMark$4$AjcClosure3 extends AroundClosure {
    public StateSimpleSolutionProcessMark$4$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // onCompleted uses this closure, AjcClosure3, not AjcClosure1.
        Object[] state = this.state;
        StateSimpleSolutionProcessMark$4 inst = (StateSimpleSolutionProcessMark$4) state[0];
        StateSimpleSolutionProcessMark$4.handleCompleted(inst, (JoinPoint) state[1]);
        return null;
    }
}
