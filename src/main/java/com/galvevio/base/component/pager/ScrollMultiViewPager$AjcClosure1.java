/*
 * Around closure for the pager's setup. run reads the pager at index 0 and the join point at 1 of
 * the state built in initComponent and calls buildViews.
 */
package com.galvevio.base.component.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScrollMultiViewPager$AjcClosure1 extends AroundClosure {
    public ScrollMultiViewPager$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] world = this.state;
        ScrollMultiViewPager.buildViews(((ScrollMultiViewPager) world[0]),
                ((JoinPoint) world[1]));
        return null;
    }
}
