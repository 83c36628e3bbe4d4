/*
 * Closure whose run calls HomeWorkPaperItemView.initComponentBody with the view in state[0] and
 * the join point in state[1], building that view's children.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class HomeWorkPaperItemView$AjcClosure1 extends AroundClosure {
	public HomeWorkPaperItemView$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		HomeWorkPaperItemView.initComponentBody((HomeWorkPaperItemView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
