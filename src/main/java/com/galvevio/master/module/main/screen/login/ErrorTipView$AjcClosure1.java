/*
 * Around-advice closure that reads an ErrorTipView and its join point from its state array and,
 * when run, calls ErrorTipView.buildViews, returning null.
 */
package com.galvevio.master.module.main.screen.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ErrorTipView$AjcClosure1 extends AroundClosure {
    public ErrorTipView$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ErrorTipView.buildViews((ErrorTipView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
