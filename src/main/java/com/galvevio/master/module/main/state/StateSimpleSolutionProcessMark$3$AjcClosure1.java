/*
 * Around-advice closure for the completion callback of StateSimpleSolutionProcessMark$3. Its run
 * reads the subscriber and join point from slots 0 and 1 and calls handleCompleted.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSimpleSolutionProcessMark$3$AjcClosure1 extends AroundClosure {
    public StateSimpleSolutionProcessMark$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order matches the args array that onCompleted builds.
        Object[] state = this.state;
        StateSimpleSolutionProcessMark$3 inst = (StateSimpleSolutionProcessMark$3) state[0];
        StateSimpleSolutionProcessMark$3.handleCompleted(inst, (JoinPoint) state[1]);
        return null;
    }
}
