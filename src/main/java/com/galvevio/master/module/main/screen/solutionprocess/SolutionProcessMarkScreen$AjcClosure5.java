/*
 * Adapts SolutionProcessMarkScreen.createContentView to an around closure over the screen and
 * JoinPoint in state slots 0 and 1. Its result is returned, and any throwable propagates out of
 * run.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessMarkScreen$AjcClosure5 extends AroundClosure {
    public SolutionProcessMarkScreen$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return SolutionProcessMarkScreen.createContentView((SolutionProcessMarkScreen) state[0], (JoinPoint) state[1]);
    }
}
