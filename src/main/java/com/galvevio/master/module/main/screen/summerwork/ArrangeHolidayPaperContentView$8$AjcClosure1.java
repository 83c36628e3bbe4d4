/*
 * Carries a confirmed picker time from the around advice into
 * ArrangeHolidayPaperContentView$8.applyConfirmedTime and returns null.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrangeHolidayPaperContentView$8$AjcClosure1 extends AroundClosure {
	public ArrangeHolidayPaperContentView$8$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Slots follow onConfirm's packing order: listener, boxed time, join point. The time is
		// unboxed with Conversions.longValue.
		Object[] state = this.state;
		ArrangeHolidayPaperContentView$8 listener = (ArrangeHolidayPaperContentView$8) state[0];
		long time = Conversions.longValue(state[1]);
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];

		ArrangeHolidayPaperContentView$8.applyConfirmedTime(listener, time, thisJoinPoint);
		return null;
	}
}
