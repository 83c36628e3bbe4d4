/*
 * Carries a label-popup choice from the around advice into
 * ArrangeHolidayPaperContentView$2.applyLabelSelection and returns null.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrangeHolidayPaperContentView$2$AjcClosure1 extends AroundClosure {
	public ArrangeHolidayPaperContentView$2$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		// The slots are read in the order onSelected packed them: listener, boxed position, label,
		// join point. Both sides must change together.
		Object[] state = this.state;
		ArrangeHolidayPaperContentView$2 listener = (ArrangeHolidayPaperContentView$2) state[0];
		int position = Conversions.intValue(state[1]);
		String label = (String) state[2];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];

		ArrangeHolidayPaperContentView$2.applyLabelSelection(listener, position, label, thisJoinPoint);
		return null;
	}
}
