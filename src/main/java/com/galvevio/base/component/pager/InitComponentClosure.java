/*
 * Lets the around-advice proceed into buildLayout. Its state must hold the view at index 0 and its
 * join point at index 1, as initComponent builds it.
 */
package com.galvevio.base.component.pager;

public class InitComponentClosure
		extends org.aspectj.runtime.internal.AroundClosure {

	public InitComponentClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		com.galvevio.base.component.pager.MultiBottomBarItemView.buildLayout((com.galvevio.base.component.pager.MultiBottomBarItemView)state[0], (org.aspectj.lang.JoinPoint)state[1]);
		return null;
	}
}
