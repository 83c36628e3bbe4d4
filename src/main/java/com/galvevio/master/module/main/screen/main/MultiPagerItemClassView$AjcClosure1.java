/*
 * Passes the stored MultiPagerItemClassView and its join point to the static buildViews, so the
 * views are built only when the aspect runs this closure.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$AjcClosure1 extends AroundClosure {
    public MultiPagerItemClassView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiPagerItemClassView.buildViews((MultiPagerItemClassView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
