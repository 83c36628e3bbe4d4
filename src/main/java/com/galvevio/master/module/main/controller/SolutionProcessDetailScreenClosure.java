/*
 * When proceeded, run calls provideSolutionProcessDetailScreen with the factory from state[0] and
 * the join point from state[1].
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessDetailScreenClosure extends AroundClosure {
    public SolutionProcessDetailScreenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return MainViewFactory.provideSolutionProcessDetailScreen((MainViewFactory) state[0], (JoinPoint) state[1]);
    }
}
