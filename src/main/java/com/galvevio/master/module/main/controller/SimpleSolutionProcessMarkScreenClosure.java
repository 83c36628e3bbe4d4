/*
 * Closure for getSimpleSolutionProcessMarkScreen. run calls provideSimpleSolutionProcessMarkScreen
 * with the factory and join point kept in state, ignoring the objs argument.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreenClosure extends AroundClosure {
    public SimpleSolutionProcessMarkScreenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return MainViewFactory.provideSimpleSolutionProcessMarkScreen((MainViewFactory) state[0],
                (JoinPoint) state[1]);
    }
}
