/*
 * Its run method takes the bar, the boxed position and the join point from its state array,
 * unboxes the position with Conversions.intValue, and calls TabPagerTopBar.applySelectedPosition,
 * returning null.
 */
package com.galvevio.base.component.tabpager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TabPagerTopBar$AjcClosure3 extends AroundClosure {
    public TabPagerTopBar$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerTopBar.applySelectedPosition((TabPagerTopBar)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
