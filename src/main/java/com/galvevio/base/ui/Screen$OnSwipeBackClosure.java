/*
 * State is the screen and its join point; run calls Screen.onSwipeBackBody, which sends message -1
 * to the observer.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Screen$OnSwipeBackClosure extends AroundClosure {
    public Screen$OnSwipeBackClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Screen.onSwipeBackBody((Screen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
