/*
 * Wraps ProfileItemView.buildComponent in an AspectJ AroundClosure. Its run method reads the item
 * view from state slot 0 and its join point from slot 1, and ignores its own argument.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProfileView$ProfileItemView$AjcClosure1 extends AroundClosure {
	public ProfileView$ProfileItemView$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ProfileView.ProfileItemView.buildComponent((ProfileView.ProfileItemView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
