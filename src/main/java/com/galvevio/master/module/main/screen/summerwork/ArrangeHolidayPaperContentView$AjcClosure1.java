/*
 * Carries initComponent from the around advice into
 * ArrangeHolidayPaperContentView.inflateComponents and returns null.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHolidayPaperContentView$AjcClosure1 extends AroundClosure {
	public ArrangeHolidayPaperContentView$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		// Slots follow initComponent's packing order: view, join point.
		Object[] state = this.state;
		ArrangeHolidayPaperContentView view = (ArrangeHolidayPaperContentView) state[0];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[1];

		ArrangeHolidayPaperContentView.inflateComponents(view, thisJoinPoint);
		return null;
	}
}
