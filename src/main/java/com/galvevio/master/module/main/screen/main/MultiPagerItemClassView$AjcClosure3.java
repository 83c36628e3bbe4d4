/*
 * Passes the stored MultiPagerItemClassView and its join point to the static handleBackButton when
 * run, and returns null because that handler is void.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$AjcClosure3 extends AroundClosure {
    public MultiPagerItemClassView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiPagerItemClassView.handleBackButton((MultiPagerItemClassView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
