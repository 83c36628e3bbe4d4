/*
 * Adapts SolutionProcessMarkScreen.getMainActionBarImpl to an around closure, reading the screen
 * and JoinPoint from state slots 0 and 1 and returning whatever the method gives.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessMarkScreen$AjcClosure3 extends AroundClosure {
    public SolutionProcessMarkScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SolutionProcessMarkScreen.getMainActionBarImpl((SolutionProcessMarkScreen) state[0], (JoinPoint) state[1]);
    }
}
