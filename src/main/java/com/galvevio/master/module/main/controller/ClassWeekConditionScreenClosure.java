/*
 * Closure reached when the advice proceeds. run ignores its arguments and calls
 * provideClassWeekConditionScreen with the MainViewFactory and JoinPoint captured in state at
 * construction.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassWeekConditionScreenClosure extends AroundClosure {
    public ClassWeekConditionScreenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return MainViewFactory.provideClassWeekConditionScreen((MainViewFactory) state[0], (JoinPoint) state[1]);
    }
}
