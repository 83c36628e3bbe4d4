/*
 * Around closure for page scrolling. run unboxes position, offset and pixel offset from indices 1
 * to 3 of the state built in ScrollMultiViewPager$2.onPageScrolled, then passes them, with the
 * listener and join point, to onPageScrolledAdvice.
 */
package com.galvevio.base.component.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrollMultiViewPager$2$AjcClosure1 extends AroundClosure {
    public ScrollMultiViewPager$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] world = this.state;
        ScrollMultiViewPager$2.onPageScrolledAdvice(((ScrollMultiViewPager$2) world[0]),
                Conversions.intValue(world[1]),
                Conversions.floatValue(world[2]),
                Conversions.intValue(world[3]),
                ((JoinPoint) world[4]));
        return null;
    }
}
