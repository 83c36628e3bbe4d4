/*
 * Unpacks [view, state, joinPoint] and calls ClassDetailPagerTopView.handlePageScrollStateChanged,
 * unboxing the state with Conversions.intValue. Returns null for the void callback.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassDetailPagerTopView$AjcClosure5 extends AroundClosure { 
public ClassDetailPagerTopView$AjcClosure5(Object[] args) {
	  super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	ClassDetailPagerTopView.handlePageScrollStateChanged((ClassDetailPagerTopView) state[0],Conversions.intValue(state[1]),(JoinPoint) state[2]);return null;
}
}
