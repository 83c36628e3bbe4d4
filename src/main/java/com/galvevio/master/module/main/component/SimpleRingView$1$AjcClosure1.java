/*
 * An AspectJ around closure for the ring animation update. run reads the listener, animator and
 * join point from its state and passes them to updateProgress.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleRingView$1$AjcClosure1 extends AroundClosure {
	public SimpleRingView$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SimpleRingView$1.updateProgress((SimpleRingView$1)state[0], (ValueAnimator)state[1], (JoinPoint)state[2]);
		return null;
	}
}
