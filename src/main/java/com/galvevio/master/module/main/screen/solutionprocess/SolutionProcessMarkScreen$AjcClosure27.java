/*
 * Runs SolutionProcessMarkScreen.applyQuestionDataChanged as an around closure. Two boxed ints in
 * state slots 1 and 2 are unboxed by Conversions.intValue and passed in that order; the void call
 * makes run return null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SolutionProcessMarkScreen$AjcClosure27 extends AroundClosure {
    public SolutionProcessMarkScreen$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SolutionProcessMarkScreen.applyQuestionDataChanged((SolutionProcessMarkScreen) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
