/*
 * Around closure for scroll-state changes. run unboxes the state at index 1 of the array built in
 * onPageScrollStateChanged and calls onPageScrollStateAdvice with the listener and join point.
 */
package com.galvevio.base.component.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrollMultiViewPager$2$AjcClosure5 extends AroundClosure {
    public ScrollMultiViewPager$2$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] world = this.state;
        ScrollMultiViewPager$2.onPageScrollStateAdvice(((ScrollMultiViewPager$2) world[0]),
                Conversions.intValue(world[1]),
                ((JoinPoint) world[2]));
        return null;
    }
}
