/*
 * Wraps ProfileView.buildComponent in an AspectJ AroundClosure, so that around advice can run it
 * later with the view in state slot 0 and its join point in slot 1.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProfileView$AjcClosure1 extends AroundClosure {
	public ProfileView$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ProfileView.buildComponent((ProfileView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
