/*
 * Passes the stored MultiPagerItemClassView and its join point to the static requestRefresh when
 * run, and returns null because the handler is void.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$AjcClosure7 extends AroundClosure {
    public MultiPagerItemClassView$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiPagerItemClassView.requestRefresh((MultiPagerItemClassView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
