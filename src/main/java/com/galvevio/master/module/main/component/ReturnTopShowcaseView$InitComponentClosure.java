/*
 * Holds the view and join point and, when the advice proceeds, passes them by position to
 * initComponentBody, which sets the label's text, colors, size and layout.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReturnTopShowcaseView$InitComponentClosure extends AroundClosure {
	public ReturnTopShowcaseView$InitComponentClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ReturnTopShowcaseView.initComponentBody((ReturnTopShowcaseView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
