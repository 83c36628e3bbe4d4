/*
 * Closure that SafeAspectJ's around advice runs for the debug button's onLongClick; it calls
 * handleDebugLongClick and boxes the boolean so the advice can return it as an Object.
 */
package com.galvevio.base.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FloatingView$2$AjcClosure1 extends AroundClosure {
	public FloatingView$2$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(FloatingView$2.handleDebugLongClick((FloatingView$2) state[0], (View) state[1], (JoinPoint) state[2]));
	}
}
