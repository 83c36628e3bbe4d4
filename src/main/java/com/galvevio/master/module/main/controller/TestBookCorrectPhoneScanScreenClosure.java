/*
 * Closure for getTestBookCorrectPhoneScanScreen. run calls provideTestBookCorrectPhoneScanScreen
 * with state[0] as the factory and state[1] as the join point, ignoring objs.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectPhoneScanScreenClosure extends AroundClosure {
    public TestBookCorrectPhoneScanScreenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return MainViewFactory.provideTestBookCorrectPhoneScanScreen((MainViewFactory) state[0],
                (JoinPoint) state[1]);
    }
}
