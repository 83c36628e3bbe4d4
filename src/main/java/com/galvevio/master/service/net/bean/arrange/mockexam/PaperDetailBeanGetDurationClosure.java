/*
 * Captures a PaperDetailBean and its join point from getDuration; run reads duration through
 * getDurationBody when the advice proceeds.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PaperDetailBeanGetDurationClosure extends AroundClosure {

	public PaperDetailBeanGetDurationClosure(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = getState();
		GetMockExamPaperDetailBean.DataBean.PaperDetailBean bean = (GetMockExamPaperDetailBean.DataBean.PaperDetailBean) state[0];
		// Boxed because run must return Object; getDuration unboxes it again.
		return Conversions.intObject(GetMockExamPaperDetailBean.DataBean.PaperDetailBean.getDurationBody(bean, (JoinPoint) state[1]));
	}
}
