/*
 * Unpacks [view, position, offset, pixels, joinPoint] from the closure state, unboxing the int,
 * float and int through Conversions. It then calls ClassDetailPagerTopView.handlePageScrolled and
 * returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassDetailPagerTopView$AjcClosure1 extends AroundClosure { 
public ClassDetailPagerTopView$AjcClosure1(Object[] args) {
	  super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	ClassDetailPagerTopView.handlePageScrolled((ClassDetailPagerTopView) state[0],Conversions.intValue(state[1]),Conversions.floatValue(state[2]),Conversions.intValue(state[3]),(JoinPoint) state[4]);return null;
}
}
