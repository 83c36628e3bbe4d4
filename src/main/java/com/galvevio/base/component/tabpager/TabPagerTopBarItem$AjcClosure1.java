/*
 * Its run method reads the item and the join point from its state array, calls
 * TabPagerTopBarItem.readPosition, and returns the int boxed by Conversions.intObject.
 */
package com.galvevio.base.component.tabpager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TabPagerTopBarItem$AjcClosure1 extends AroundClosure {
    public TabPagerTopBarItem$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(TabPagerTopBarItem.readPosition((TabPagerTopBarItem)state[0], (JoinPoint)state[1]));
    }
}
