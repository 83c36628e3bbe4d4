/*
 * Closure whose run, called when the around advice proceeds, passes the factory in state slot 0
 * and the join point in slot 1 to provideClassConditionScreen.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassConditionScreenClosure extends AroundClosure {
    public ClassConditionScreenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return MainViewFactory.provideClassConditionScreen((MainViewFactory) state[0], (JoinPoint) state[1]);
    }
}
