/*
 * Around-advice closure for the stimuli-based checkOpenQuestion of StateSimpleSolutionProcessMark.
 * Its run takes the state, the stimuli and the join point from slots 0 to 2 and calls the static
 * handler, letting its Throwable propagate.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.model.IContainer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSimpleSolutionProcessMark$AjcClosure1 extends AroundClosure {
    public StateSimpleSolutionProcessMark$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateSimpleSolutionProcessMark inst = (StateSimpleSolutionProcessMark) state[0];
        // Slot 1 holds the incoming stimuli, which must contain a score under key 264.
        IContainer stimuli = (IContainer) state[1];
        StateSimpleSolutionProcessMark.checkOpenQuestion(inst, stimuli, (JoinPoint) state[2]);
        return null;
    }
}
