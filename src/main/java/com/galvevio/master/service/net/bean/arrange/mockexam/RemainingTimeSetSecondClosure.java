/*
 * Captures the RemainingTime, the boxed second and the join point from setSecond; run stores the
 * second through setSecondBody and returns null.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RemainingTimeSetSecondClosure extends AroundClosure {

	public RemainingTimeSetSecondClosure(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = getState();
		GetMockExamPaperDetailBean.DataBean.RemainingTime time = (GetMockExamPaperDetailBean.DataBean.RemainingTime) state[0];
		// state[1] is the Integer boxed by setSecond; unboxing restores the int passed in.
		int second = Conversions.intValue(state[1]);
		GetMockExamPaperDetailBean.DataBean.RemainingTime.setSecondBody(time, second, (JoinPoint) state[2]);
		return null;
	}
}
