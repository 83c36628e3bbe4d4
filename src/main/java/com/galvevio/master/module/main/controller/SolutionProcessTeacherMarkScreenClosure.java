/*
 * Closure for getSolutionProcessTeacherMarkScreen. run calls
 * provideSolutionProcessTeacherMarkScreen with the factory and join point stored in state, not
 * with proceed's arguments.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessTeacherMarkScreenClosure extends AroundClosure {
    public SolutionProcessTeacherMarkScreenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return MainViewFactory.provideSolutionProcessTeacherMarkScreen((MainViewFactory) state[0],
                (JoinPoint) state[1]);
    }
}
