/*
 * Closure for the around advice on TabPager$1.onPageSelected. Its run method unboxes the listener,
 * position and join point from indices 0 to 2, calls handlePageSelected, and passes on anything it
 * throws.
 */
package com.galvevio.base.component.tabpager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TabPager$1$SelectClosure extends AroundClosure {
    public TabPager$1$SelectClosure(Object[] args) {
        super(args);
        
    }

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		TabPager$1.handlePageSelected((TabPager$1)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}
