/*
 * Wraps SolutionProcessMarkScreen.readQuestionNo in an around closure: the screen and JoinPoint
 * come from state slots 0 and 1. The int result is boxed through Conversions.intObject because run
 * must return an Object.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SolutionProcessMarkScreen$AjcClosure15 extends AroundClosure {
    public SolutionProcessMarkScreen$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(SolutionProcessMarkScreen.readQuestionNo((SolutionProcessMarkScreen) state[0], (JoinPoint) state[1]));
    }
}
