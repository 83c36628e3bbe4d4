/*
 * Wraps a class row's build for the SafeAspectJ around advice; run ignores its args and calls
 * buildView with the row and join point that the row's initComponent stored, in that order.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHomeworkClassSelectView$CommonClassItemView$AjcClosure1 extends AroundClosure {
	public ArrangeHomeworkClassSelectView$CommonClassItemView$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ArrangeHomeworkClassSelectView.CommonClassItemView.buildView((ArrangeHomeworkClassSelectView.CommonClassItemView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
