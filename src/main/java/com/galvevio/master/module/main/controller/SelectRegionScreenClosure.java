/*
 * run passes the stored MainViewFactory and JoinPoint to provideSelectRegionScreen when the advice
 * around getSelectRegionScreen proceeds.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectRegionScreenClosure extends AroundClosure {
    public SelectRegionScreenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return MainViewFactory.provideSelectRegionScreen((MainViewFactory) state[0], (JoinPoint) state[1]);
    }
}
