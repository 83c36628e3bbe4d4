/*
 * Holds the view and join point and, when the around advice proceeds, passes them by position to
 * initAnimationBody, which builds and starts the blink.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReturnTopShowcaseView$InitAnimationClosure extends AroundClosure {
	public ReturnTopShowcaseView$InitAnimationClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ReturnTopShowcaseView.initAnimationBody((ReturnTopShowcaseView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
