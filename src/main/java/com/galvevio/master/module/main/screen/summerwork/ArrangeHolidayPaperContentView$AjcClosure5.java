/*
 * Carries disablePushButton from the around advice into
 * ArrangeHolidayPaperContentView.applyDisablePushButton and returns null.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHolidayPaperContentView$AjcClosure5 extends AroundClosure {
	public ArrangeHolidayPaperContentView$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Slots follow disablePushButton's packing order: view, button text, join point.
		Object[] state = this.state;
		ArrangeHolidayPaperContentView view = (ArrangeHolidayPaperContentView) state[0];
		String text = (String) state[1];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];

		ArrangeHolidayPaperContentView.applyDisablePushButton(view, text, thisJoinPoint);
		return null;
	}
}
