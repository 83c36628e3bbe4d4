/*
 * Its run method takes the item, the boxed position and the join point from its state array,
 * unboxes the position and passes them to TabPagerTopBarItem.writePosition, returning null.
 */
package com.galvevio.base.component.tabpager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TabPagerTopBarItem$AjcClosure3 extends AroundClosure {
    public TabPagerTopBarItem$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerTopBarItem.writePosition((TabPagerTopBarItem)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
