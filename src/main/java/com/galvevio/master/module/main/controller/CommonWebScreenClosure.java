/*
 * Closure for getCommonWebScreen. run hands the stored factory and join point to
 * takeCommonWebScreen, so proceeding draws a screen from the factory's pool rather than from a
 * cached field.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebScreenClosure extends AroundClosure {
    public CommonWebScreenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return MainViewFactory.takeCommonWebScreen((MainViewFactory) state[0], (JoinPoint) state[1]);
    }
}
