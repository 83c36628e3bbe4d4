/*
 * State order is screen, boxed button id and join point, as built in onBottomActionButtonClick.
 * run unboxes the id and calls the empty body.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Screen$OnBottomActionButtonClickClosure extends AroundClosure {
    public Screen$OnBottomActionButtonClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Screen.onBottomActionButtonClickBody((Screen) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
