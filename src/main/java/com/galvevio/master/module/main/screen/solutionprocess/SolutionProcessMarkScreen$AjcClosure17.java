/*
 * Replays SolutionProcessMarkScreen.applyStudentScore from a five-slot state array. Slot 0 is the
 * screen and slot 1 a String. Slots 2 and 3 hold boxed numbers that Conversions unboxes to long
 * and int. Slot 4 is the JoinPoint.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SolutionProcessMarkScreen$AjcClosure17 extends AroundClosure {
    public SolutionProcessMarkScreen$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SolutionProcessMarkScreen.applyStudentScore((SolutionProcessMarkScreen) state[0], (String) state[1], Conversions.longValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        // The target is void, so null is the closure's result.
        return null;
    }
}
