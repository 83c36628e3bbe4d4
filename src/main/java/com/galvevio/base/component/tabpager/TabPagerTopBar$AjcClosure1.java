/*
 * Its run method takes the bar and the join point from its state array and calls
 * TabPagerTopBar.setupLayout with them, returning null.
 */
package com.galvevio.base.component.tabpager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerTopBar$AjcClosure1 extends AroundClosure {
    public TabPagerTopBar$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerTopBar.setupLayout((TabPagerTopBar)state[0], (JoinPoint)state[1]);
        return null;
    }
}
