/*
 * Closure for the around advice on TabPager$1.onPageScrollStateChanged. Its run method unboxes the
 * listener, state and join point from indices 0 to 2 and calls handlePageScrollStateChanged.
 */
package com.galvevio.base.component.tabpager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TabPager$1$StateClosure extends AroundClosure {
    public TabPager$1$StateClosure(Object[] args) {
        super(args);
        
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TabPager$1.handlePageScrollStateChanged((TabPager$1)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}
