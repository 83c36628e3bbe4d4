/*
 * Closure that the around advice runs for onPrepareHide: it reads the screen and join point stored
 * in state and runs DefaultScreen.onBeforePopBody.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultScreen$AjcClosure3 extends AroundClosure {
    public DefaultScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DefaultScreen.onBeforePopBody((DefaultScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
