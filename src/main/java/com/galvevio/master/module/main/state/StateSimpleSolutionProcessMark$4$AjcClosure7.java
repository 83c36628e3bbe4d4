/*
 * Around-advice closure for the onNext callback of StateSimpleSolutionProcessMark$4. Its run reads
 * the subscriber, the question list and the join point from slots 0 to 2 and calls handleNext.
 */
package com.galvevio.master.module.main.state;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSimpleSolutionProcessMark$4$AjcClosure7 extends AroundClosure {
    public StateSimpleSolutionProcessMark$4$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSimpleSolutionProcessMark$4 inst = (StateSimpleSolutionProcessMark$4) state[0];
        // The list may be null when the mapping step rejected the reply, and it is passed on as
        // is.
        List questionsList = (List) state[1];
        StateSimpleSolutionProcessMark$4.handleNext(inst, questionsList, (JoinPoint) state[2]);
        return null;
    }
}
