/*
 * Closure for onScrollChanged: state holds the view, the boxed l, t, oldl and oldt, then the
 * JoinPoint. run unboxes each int before calling handleScrollChanged.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TimeSelectView$AjcClosure5 extends AroundClosure {
	public TimeSelectView$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TimeSelectView.handleScrollChanged((TimeSelectView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
		return null;
	}
}
