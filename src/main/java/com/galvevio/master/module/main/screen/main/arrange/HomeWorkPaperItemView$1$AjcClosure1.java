/*
 * Closure that the SafeAspectJ around-advice runs to do the real click work of
 * HomeWorkPaperItemView$1. Its state array holds the listener, the clicked view and the join
 * point, in that order.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class HomeWorkPaperItemView$1$AjcClosure1 extends AroundClosure {
	public HomeWorkPaperItemView$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		HomeWorkPaperItemView$1.onClickBody((HomeWorkPaperItemView$1) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
