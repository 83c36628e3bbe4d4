/*
 * Carries an end-row click from the around advice into
 * ArrangeHolidayPaperContentView$5.openEndTimeOptions and returns null.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHolidayPaperContentView$5$AjcClosure1 extends AroundClosure {
	public ArrangeHolidayPaperContentView$5$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Slots follow onClick's packing order: listener, clicked view, join point.
		Object[] state = this.state;
		ArrangeHolidayPaperContentView$5 listener = (ArrangeHolidayPaperContentView$5) state[0];
		View v = (View) state[1];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];

		ArrangeHolidayPaperContentView$5.openEndTimeOptions(listener, v, thisJoinPoint);
		return null;
	}
}
