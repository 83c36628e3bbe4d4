/*
 * Closure that SafeAspectJ's around advice runs for the debug button's onClick; it calls
 * handleDebugClick with the listener, the clicked view and the join point from its state.
 */
package com.galvevio.base.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FloatingView$1$AjcClosure1 extends AroundClosure {
	public FloatingView$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		FloatingView$1.handleDebugClick((FloatingView$1) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
