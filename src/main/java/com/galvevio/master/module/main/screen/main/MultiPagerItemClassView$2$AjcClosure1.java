/*
 * Unpacks a MultiPagerItemClassView$2 and its join point from the state array, in that order, and
 * calls sendRefreshMessage, returning null for the void body.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$2$AjcClosure1 extends AroundClosure {
    public MultiPagerItemClassView$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiPagerItemClassView$2.sendRefreshMessage((MultiPagerItemClassView$2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
