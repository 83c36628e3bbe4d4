/*
 * State is the screen and its join point; run calls the empty Screen.onBeforePushBody and returns
 * null.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Screen$OnBeforePushClosure extends AroundClosure {
    public Screen$OnBeforePushClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Screen.onBeforePushBody((Screen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
