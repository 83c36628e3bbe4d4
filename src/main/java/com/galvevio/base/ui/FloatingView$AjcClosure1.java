/*
 * Closure that SafeAspectJ's around advice runs for FloatingView.initComponent; it calls
 * setupComponent on the stored view.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FloatingView$AjcClosure1 extends AroundClosure {
	public FloatingView$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		FloatingView.setupComponent((FloatingView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
