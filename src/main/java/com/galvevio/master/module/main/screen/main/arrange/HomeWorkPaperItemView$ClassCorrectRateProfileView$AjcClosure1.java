/*
 * Closure whose run builds a ClassCorrectRateProfileView's children by calling initComponentBody
 * with the profile view in state[0] and the join point in state[1].
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class HomeWorkPaperItemView$ClassCorrectRateProfileView$AjcClosure1 extends AroundClosure {
	public HomeWorkPaperItemView$ClassCorrectRateProfileView$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		HomeWorkPaperItemView.ClassCorrectRateProfileView.initComponentBody((HomeWorkPaperItemView.ClassCorrectRateProfileView) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
