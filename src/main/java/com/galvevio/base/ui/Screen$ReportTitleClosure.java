/*
 * State is the screen and its join point; run calls Screen.reportTitle, which always sends a
 * title.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Screen$ReportTitleClosure extends AroundClosure {
    public Screen$ReportTitleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Screen.reportTitle((Screen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
