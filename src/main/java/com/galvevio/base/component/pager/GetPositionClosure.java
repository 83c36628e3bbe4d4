/*
 * Adapts the getPosition join point for SafeAspectJ's around-advice. When proceeded, it unpacks
 * the view and join point from its state and returns getPositionAdvice's result boxed.
 */
package com.galvevio.base.component.pager;

public class GetPositionClosure
		extends org.aspectj.runtime.internal.AroundClosure {

	public GetPositionClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		return org.aspectj.runtime.internal.Conversions.intObject(com.galvevio.base.component.pager.MultiBottomBarItemView.getPositionAdvice((com.galvevio.base.component.pager.MultiBottomBarItemView)state[0], (org.aspectj.lang.JoinPoint)state[1]));
	}
}
