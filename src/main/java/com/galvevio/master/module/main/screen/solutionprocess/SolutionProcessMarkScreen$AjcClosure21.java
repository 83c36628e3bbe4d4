/*
 * Wraps SolutionProcessMarkScreen.findQuestionIndex as an around closure. The screen, String key
 * and JoinPoint sit in state slots 0 to 2, and the int index comes back boxed by
 * Conversions.intObject.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SolutionProcessMarkScreen$AjcClosure21 extends AroundClosure {
    public SolutionProcessMarkScreen$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(SolutionProcessMarkScreen.findQuestionIndex((SolutionProcessMarkScreen) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
