/*
 * Closure that runs the click body of the profile view's listener. It takes the listener from
 * state[0], the clicked view from state[1] and the join point from state[2], matching the array
 * that onClick builds.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class HomeWorkPaperItemView$ClassCorrectRateProfileView$1$AjcClosure1 extends AroundClosure {
	public HomeWorkPaperItemView$ClassCorrectRateProfileView$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		HomeWorkPaperItemView$ClassCorrectRateProfileView$1.onClickBody((HomeWorkPaperItemView$ClassCorrectRateProfileView$1) state[0],
				(View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
