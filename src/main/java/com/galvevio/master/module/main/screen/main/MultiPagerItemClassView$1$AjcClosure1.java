/*
 * Hands a MultiPagerItemClassView$1 and its join point, stored in that order, to scrollToTop when
 * run, and returns null because the body returns nothing.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$1$AjcClosure1 extends AroundClosure {
    public MultiPagerItemClassView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must be the task and index 1 the join point, matching the args array built in
        // MultiPagerItemClassView$1.run.
        MultiPagerItemClassView$1.scrollToTop((MultiPagerItemClassView$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
