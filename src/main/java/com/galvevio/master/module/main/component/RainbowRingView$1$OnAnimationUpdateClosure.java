/*
 * Unpacks listener, animator and join point from its state by position and calls
 * RainbowRingView$1.onAnimationUpdateBody, so the progress update runs inside the around advice.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RainbowRingView$1$OnAnimationUpdateClosure extends AroundClosure {
	public RainbowRingView$1$OnAnimationUpdateClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		RainbowRingView$1.onAnimationUpdateBody((RainbowRingView$1) state[0], (ValueAnimator) state[1], (JoinPoint) state[2]);
		return null;
	}
}
