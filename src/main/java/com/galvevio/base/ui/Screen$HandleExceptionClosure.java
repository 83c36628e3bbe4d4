/*
 * State is the screen, the exception and the join point; run passes the exception to
 * Screen.handleExceptionBody.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Screen$HandleExceptionClosure extends AroundClosure {
    public Screen$HandleExceptionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Screen.handleExceptionBody((Screen) state[0], (Exception) state[1], (JoinPoint) state[2]);
        return null;
    }
}
