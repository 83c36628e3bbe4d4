/*
 * Around-advice closure for the onStart callback of StateSimpleSolutionProcessMark$4. Its run
 * takes the subscriber and join point from slots 0 and 1 and calls handleStart.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSimpleSolutionProcessMark$4$AjcClosure1 extends AroundClosure {
    public StateSimpleSolutionProcessMark$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order matches the args array built in onStart.
        Object[] state = this.state;
        StateSimpleSolutionProcessMark$4 inst = (StateSimpleSolutionProcessMark$4) state[0];
        StateSimpleSolutionProcessMark$4.handleStart(inst, (JoinPoint) state[1]);
        return null;
    }
}
