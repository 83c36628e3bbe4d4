/*
 * Unpacks view, canvas and join point from its state by position and runs
 * RainbowRingView.onDrawBody when the around advice proceeds; the body can throw, so run declares
 * Throwable.
 */
package com.galvevio.master.module.main.component;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RainbowRingView$OnDrawClosure extends AroundClosure {
	public RainbowRingView$OnDrawClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		RainbowRingView.onDrawBody((RainbowRingView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
		return null;
	}
}
