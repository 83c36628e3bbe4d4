package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Unpacks [adapter, object, joinPoint] and returns the result of itemPositionOverride boxed with
 * Conversions.intObject. getItemPosition unboxes that value with Conversions.intValue.
 */
public class ClassDetailPagerTopView$ClassMasteryPagerAdapter$AjcClosure1 extends AroundClosure { 
public ClassDetailPagerTopView$ClassMasteryPagerAdapter$AjcClosure1(Object[] args) {
	  super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	return Conversions.intObject(ClassDetailPagerTopView.ClassMasteryPagerAdapter.itemPositionOverride((ClassDetailPagerTopView.ClassMasteryPagerAdapter) state[0],state[1],(JoinPoint) state[2]));
}
}
