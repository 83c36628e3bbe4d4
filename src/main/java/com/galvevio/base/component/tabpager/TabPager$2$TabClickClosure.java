/*
 * Closure for the around advice on TabPager$2.onTabClick. Its run method takes the listener, boxed
 * position and join point from indices 0 to 2 and calls handleTabClick.
 */
package com.galvevio.base.component.tabpager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TabPager$2$TabClickClosure extends AroundClosure {
    public TabPager$2$TabClickClosure(Object[] args) {
        super(args);
        
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TabPager$2.handleTabClick( (TabPager$2)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}
