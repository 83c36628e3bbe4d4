/*
 * Closure for getTestBookIntroductionScreen. run forwards the stored factory and join point to
 * provideTestBookIntroductionScreen and returns its result.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookIntroductionScreenClosure extends AroundClosure {
    public TestBookIntroductionScreenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return MainViewFactory.provideTestBookIntroductionScreen((MainViewFactory) state[0], (JoinPoint) state[1]);
    }
}
