/*
 * State is the screen and its join point; run calls the empty Screen.onAfterPopBody, ignoring
 * args.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Screen$OnAfterPopClosure extends AroundClosure {
    public Screen$OnAfterPopClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Screen.onAfterPopBody((Screen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
