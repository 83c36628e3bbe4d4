/*
 * Runs SolutionProcessMarkScreen.resetAll as an around closure over the screen and JoinPoint held
 * in state slots 0 and 1. It returns null because resetAll is void.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessMarkScreen$AjcClosure9 extends AroundClosure {
    public SolutionProcessMarkScreen$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SolutionProcessMarkScreen.resetAll((SolutionProcessMarkScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
