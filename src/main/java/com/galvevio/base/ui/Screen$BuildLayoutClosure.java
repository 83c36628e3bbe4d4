/*
 * State is the screen and its join point; run ignores args and builds the screen's views by
 * calling Screen.buildLayout.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Screen$BuildLayoutClosure extends AroundClosure {
    public Screen$BuildLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Screen.buildLayout((Screen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
