/*
 * run returns the screen's actionBar as an Object; getMainActionBar casts whatever the advice
 * hands back to MainActionBar.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Screen$GetMainActionBarClosure extends AroundClosure {
    public Screen$GetMainActionBarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Screen.getMainActionBarBody((Screen) state[0], (JoinPoint) state[1]);
    }
}
