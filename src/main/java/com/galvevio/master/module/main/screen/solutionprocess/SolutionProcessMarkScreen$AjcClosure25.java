/*
 * Runs SolutionProcessMarkScreen.setQuestionType as an around closure. The screen is in state slot
 * 0, a boxed int in slot 1 unboxed by Conversions.intValue, and the JoinPoint in slot 2; run
 * returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SolutionProcessMarkScreen$AjcClosure25 extends AroundClosure {
    public SolutionProcessMarkScreen$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SolutionProcessMarkScreen.setQuestionType((SolutionProcessMarkScreen) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
