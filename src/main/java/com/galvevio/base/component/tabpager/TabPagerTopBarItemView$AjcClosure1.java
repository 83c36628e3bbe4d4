/*
 * Its run method takes the item view and the join point from its state array and calls
 * TabPagerTopBarItemView.createLabel with them, returning null.
 */
package com.galvevio.base.component.tabpager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerTopBarItemView$AjcClosure1 extends AroundClosure {
    public TabPagerTopBarItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerTopBarItemView.createLabel((TabPagerTopBarItemView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
