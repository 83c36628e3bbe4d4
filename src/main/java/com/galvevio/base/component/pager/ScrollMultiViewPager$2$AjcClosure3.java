/*
 * Around closure for page selection. run takes the listener at index 0, unboxes the page index at
 * 1 and passes the join point at 2 to onPageSelectedAdvice, letting any Throwable propagate.
 */
package com.galvevio.base.component.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrollMultiViewPager$2$AjcClosure3 extends AroundClosure {
    public ScrollMultiViewPager$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) throws Throwable {
        Object[] world = this.state;
        ScrollMultiViewPager$2.onPageSelectedAdvice(((ScrollMultiViewPager$2) world[0]),
                Conversions.intValue(world[1]),
                ((JoinPoint) world[2]));
        return null;
    }
}
