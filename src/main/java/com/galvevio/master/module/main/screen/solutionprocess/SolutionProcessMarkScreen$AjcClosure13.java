/*
 * Runs SolutionProcessMarkScreen.updateTitle as an around closure over the screen and JoinPoint in
 * state slots 0 and 1. Anything updateTitle throws passes out of run unchanged, and null stands
 * for the void result.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessMarkScreen$AjcClosure13 extends AroundClosure {
    public SolutionProcessMarkScreen$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SolutionProcessMarkScreen.updateTitle((SolutionProcessMarkScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
