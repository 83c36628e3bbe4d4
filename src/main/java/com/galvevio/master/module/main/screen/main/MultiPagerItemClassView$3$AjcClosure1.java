/*
 * Holds the click listener, the clicked View and the join point in that order, casts each back
 * when run, and calls returnToTop, returning null because the handler is void.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$3$AjcClosure1 extends AroundClosure {
    public MultiPagerItemClassView$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiPagerItemClassView$3.returnToTop((MultiPagerItemClassView$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
