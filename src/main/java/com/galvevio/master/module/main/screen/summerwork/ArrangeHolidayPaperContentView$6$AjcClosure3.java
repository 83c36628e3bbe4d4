/*
 * Carries an add-class click from the around advice into
 * ArrangeHolidayPaperContentView$6.notifyAddClass and returns null.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHolidayPaperContentView$6$AjcClosure3 extends AroundClosure {
	public ArrangeHolidayPaperContentView$6$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Only the listener and join point are packed, since onAddClassClicked has no arguments.
		Object[] state = this.state;
		ArrangeHolidayPaperContentView$6 listener = (ArrangeHolidayPaperContentView$6) state[0];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[1];

		ArrangeHolidayPaperContentView$6.notifyAddClass(listener, thisJoinPoint);
		return null;
	}
}
