/*
 * Captures a RemainingTime and its join point from getSecond; run returns the stored second,
 * boxed, through getSecondBody.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RemainingTimeGetSecondClosure extends AroundClosure {

	public RemainingTimeGetSecondClosure(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = getState();
		GetMockExamPaperDetailBean.DataBean.RemainingTime time = (GetMockExamPaperDetailBean.DataBean.RemainingTime) state[0];
		// Boxing is required because run returns Object; getSecond unboxes the result.
		return Conversions.intObject(GetMockExamPaperDetailBean.DataBean.RemainingTime.getSecondBody(time, (JoinPoint) state[1]));
	}
}
