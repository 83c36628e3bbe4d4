/*
 * Runs SolutionProcessMarkScreen.setInitialTitle as an AspectJ around closure, taking the screen
 * from state slot 0 and the JoinPoint from slot 1; the target returns nothing, so run returns
 * null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessMarkScreen$AjcClosure11 extends AroundClosure {
    public SolutionProcessMarkScreen$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SolutionProcessMarkScreen.setInitialTitle((SolutionProcessMarkScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
