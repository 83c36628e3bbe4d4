/*
 * Unpacks listener, animator and join point from its state by position and calls
 * onAnimationEndBody, so the dismiss runs inside the around advice; it returns null because the
 * method is void.
 */
package com.galvevio.master.module.main.component;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReturnTopShowcaseView$1$OnAnimationEndClosure extends AroundClosure {
	public ReturnTopShowcaseView$1$OnAnimationEndClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ReturnTopShowcaseView$1.onAnimationEndBody((ReturnTopShowcaseView$1) state[0], (Animator) state[1], (JoinPoint) state[2]);
		return null;
	}
}
