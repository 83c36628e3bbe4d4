/*
 * Closure for the around advice on TabPager.initComponent. Its run method takes the layout and
 * join point from indices 0 and 1 and calls buildLayout.
 */
package com.galvevio.base.component.tabpager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPager$BuildLayoutClosure extends AroundClosure {
    public TabPager$BuildLayoutClosure(Object[] args) {
        super(args);
        
    }

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		TabPager.buildLayout((TabPager)state[0], (JoinPoint)state[1]);
		return null;
	}
}
