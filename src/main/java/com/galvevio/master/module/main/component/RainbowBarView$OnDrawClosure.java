/*
 * Carries the onDraw arguments through the around advice. When the advice proceeds, it unpacks
 * them by position and runs RainbowBarView.onDrawBody, returning null for the void method.
 */
package com.galvevio.master.module.main.component;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RainbowBarView$OnDrawClosure extends AroundClosure {
	public RainbowBarView$OnDrawClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		RainbowBarView.onDrawBody((RainbowBarView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
		return null;
	}
}
