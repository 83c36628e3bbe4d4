/*
 * An AspectJ around closure whose run method calls MultiPagerItemClass.sendScreenStatistic, the
 * body behind onSelected.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClass$AjcClosure1 extends AroundClosure {
    public MultiPagerItemClass$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // State slot 0 holds the pager item and slot 1 its join point.
        MultiPagerItemClass.sendScreenStatistic((MultiPagerItemClass) state[0], (JoinPoint) state[1]);
        return null;
    }
}
