/*
 * Carries a class-selector item click from the around advice into
 * ArrangeHolidayPaperContentView$6.applyClassItemClick and returns null.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrangeHolidayPaperContentView$6$AjcClosure1 extends AroundClosure {
	public ArrangeHolidayPaperContentView$6$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		// Slots follow onClick's packing order: listener, boxed group position, boxed child
		// position, item data, join point. The two ints are unboxed with Conversions.intValue.
		Object[] state = this.state;
		ArrangeHolidayPaperContentView$6 listener = (ArrangeHolidayPaperContentView$6) state[0];
		int groupIndex = Conversions.intValue(state[1]);
		int teamIndex = Conversions.intValue(state[2]);
		ArrangeHolidayPaperContentView.ArrangeClassItemData data = (ArrangeHolidayPaperContentView.ArrangeClassItemData) state[3];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[4];

		ArrangeHolidayPaperContentView$6.applyClassItemClick(listener, groupIndex, teamIndex, data, thisJoinPoint);
		return null;
	}
}
