/*
 * Closure for onMeasure: state holds the view, the boxed width and height specs, then the
 * JoinPoint. run unboxes the specs and calls handleMeasure.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TimeSelectView$AjcClosure7 extends AroundClosure {
	public TimeSelectView$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TimeSelectView.handleMeasure((TimeSelectView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
