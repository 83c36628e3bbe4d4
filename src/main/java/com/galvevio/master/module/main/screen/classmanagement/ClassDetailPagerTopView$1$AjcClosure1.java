/*
 * Holds the state array [listener, view, joinPoint] built in ClassDetailPagerTopView$1.onClick.
 * When the SafeAspectJ advice proceeds, it casts each entry back, calls handleSuggestClick and
 * returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassDetailPagerTopView$1$AjcClosure1 extends AroundClosure { 
public ClassDetailPagerTopView$1$AjcClosure1(Object[] args) {
	  super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	ClassDetailPagerTopView$1.handleSuggestClick((ClassDetailPagerTopView$1) state[0],(View) state[1],(JoinPoint) state[2]);return null;
}
}
