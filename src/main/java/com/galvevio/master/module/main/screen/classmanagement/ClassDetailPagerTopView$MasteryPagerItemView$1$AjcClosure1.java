/*
 * Unpacks [listener, view, joinPoint] from the closure state and calls handleTitleClick, which
 * passes the title tap on to the showcase listener.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassDetailPagerTopView$MasteryPagerItemView$1$AjcClosure1 extends AroundClosure { 
public ClassDetailPagerTopView$MasteryPagerItemView$1$AjcClosure1(Object[] args) {
	  super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	ClassDetailPagerTopView$MasteryPagerItemView$1.handleTitleClick((ClassDetailPagerTopView$MasteryPagerItemView$1) state[0],(View) state[1],(JoinPoint) state[2]);return null;
}
}
