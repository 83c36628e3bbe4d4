/*
 * Unpacks [view, position, joinPoint] and calls ClassDetailPagerTopView.handlePageSelected,
 * unboxing the position with Conversions.intValue. Returns null because the callback is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassDetailPagerTopView$AjcClosure3 extends AroundClosure { 
public ClassDetailPagerTopView$AjcClosure3(Object[] args) {
	  super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	ClassDetailPagerTopView.handlePageSelected((ClassDetailPagerTopView) state[0],Conversions.intValue(state[1]),(JoinPoint) state[2]);return null;
}
}
