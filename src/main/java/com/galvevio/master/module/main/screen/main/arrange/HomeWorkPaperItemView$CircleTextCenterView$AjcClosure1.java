/*
 * Closure whose run builds a CircleTextCenterView's children by calling initComponentBody with the
 * ring view from state[0] and the join point from state[1].
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class HomeWorkPaperItemView$CircleTextCenterView$AjcClosure1 extends AroundClosure {
	public HomeWorkPaperItemView$CircleTextCenterView$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		HomeWorkPaperItemView.CircleTextCenterView.initComponentBody((HomeWorkPaperItemView.CircleTextCenterView) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
