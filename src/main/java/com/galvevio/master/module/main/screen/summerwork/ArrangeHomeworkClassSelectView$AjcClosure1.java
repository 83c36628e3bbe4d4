/*
 * Wraps the outer view's setup for the SafeAspectJ around advice; run ignores its args and calls
 * setupView with the view and join point that initComponent stored.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHomeworkClassSelectView$AjcClosure1 extends AroundClosure {
	public ArrangeHomeworkClassSelectView$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ArrangeHomeworkClassSelectView.setupView((ArrangeHomeworkClassSelectView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
