/*
 * Around closure for tab clicks. run unpacks the state built by ScrollMultiViewPager$1.onTabClick
 * (listener at 0, boxed index at 1, join point at 2) and calls selectTabAdvice.
 */
package com.galvevio.base.component.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrollMultiViewPager$1$AjcClosure1 extends AroundClosure {
    public ScrollMultiViewPager$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] world = this.state;
        ScrollMultiViewPager$1.selectTabAdvice(((ScrollMultiViewPager$1) world[0]),
                Conversions.intValue(world[1]),
                ((JoinPoint) world[2]));
        return null;
    }
}
