/*
 * Adapts SolutionProcessMarkScreen.buildMainActionBar to an AspectJ around closure: run ignores
 * its args parameter, reads the screen and JoinPoint from the captured state array, and returns
 * the result.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessMarkScreen$AjcClosure1 extends AroundClosure {
    public SolutionProcessMarkScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SolutionProcessMarkScreen.buildMainActionBar((SolutionProcessMarkScreen) state[0], (JoinPoint) state[1]);
    }
}
