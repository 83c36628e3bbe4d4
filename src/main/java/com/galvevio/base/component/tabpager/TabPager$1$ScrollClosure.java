/*
 * Closure for the around advice on TabPager$1.onPageScrolled. Its run method ignores its args,
 * unboxes the listener, position, offset, pixel offset and join point from indices 0 to 4, and
 * calls handlePageScrolled.
 */
package com.galvevio.base.component.tabpager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TabPager$1$ScrollClosure extends AroundClosure {
    public TabPager$1$ScrollClosure(Object[] args) {
        super(args);
        
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TabPager$1.handlePageScrolled((TabPager$1)state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);
		return null;
	}
}
