/*
 * Closure that the around advice runs for onInit: it reads the screen and join point stored in
 * state and runs DefaultScreen.initViews.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultScreen$AjcClosure1 extends AroundClosure {
    public DefaultScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DefaultScreen.initViews((DefaultScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
