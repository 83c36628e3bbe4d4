/*
 * Around-advice closure for the completion callback of StateSimpleSolutionProcessMark$2. When
 * SafeAspectJ proceeds, run takes the subscriber and join point from its state array and calls
 * handleCompleted.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSimpleSolutionProcessMark$2$AjcClosure1 extends AroundClosure {
    public StateSimpleSolutionProcessMark$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the subscriber and slot 1 the join point, in the order onCompleted packs
        // them; void callbacks return null.
        Object[] state = this.state;
        StateSimpleSolutionProcessMark$2 inst = (StateSimpleSolutionProcessMark$2) state[0];
        StateSimpleSolutionProcessMark$2.handleCompleted(inst, (JoinPoint) state[1]);
        return null;
    }
}
