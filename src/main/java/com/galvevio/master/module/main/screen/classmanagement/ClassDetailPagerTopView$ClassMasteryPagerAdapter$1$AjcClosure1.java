/*
 * Unpacks [runnable, joinPoint] from the closure state and calls restoreCurrentItem. That call
 * reselects the outer view's currentPosition in its pager.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassDetailPagerTopView$ClassMasteryPagerAdapter$1$AjcClosure1 extends AroundClosure { 
public ClassDetailPagerTopView$ClassMasteryPagerAdapter$1$AjcClosure1(Object[] args) {
	  super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	ClassDetailPagerTopView$ClassMasteryPagerAdapter$1.restoreCurrentItem((ClassDetailPagerTopView$ClassMasteryPagerAdapter$1) state[0],(JoinPoint) state[1]);return null;
}
}
