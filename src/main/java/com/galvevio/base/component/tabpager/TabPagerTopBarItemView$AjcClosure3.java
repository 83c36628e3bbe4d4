/*
 * Its run method takes the view and the join point from its state array, calls
 * TabPagerTopBarItemView.readPosition, and boxes the int result with Conversions.intObject; it
 * declares throws Throwable because readPosition does.
 */
package com.galvevio.base.component.tabpager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TabPagerTopBarItemView$AjcClosure3 extends AroundClosure {
    public TabPagerTopBarItemView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.intObject(TabPagerTopBarItemView.readPosition((TabPagerTopBarItemView)state[0], (JoinPoint)state[1]));
    }
}
