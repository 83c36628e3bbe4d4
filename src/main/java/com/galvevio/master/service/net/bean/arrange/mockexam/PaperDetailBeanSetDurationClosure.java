/*
 * Captures the bean, the boxed duration and the join point from setDuration; run writes the
 * duration through setDurationBody and returns null.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PaperDetailBeanSetDurationClosure extends AroundClosure {

	public PaperDetailBeanSetDurationClosure(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = getState();
		GetMockExamPaperDetailBean.DataBean.PaperDetailBean bean = (GetMockExamPaperDetailBean.DataBean.PaperDetailBean) state[0];
		// state[1] holds the Integer boxed by setDuration, so unboxing restores the original int.
		int duration = Conversions.intValue(state[1]);
		GetMockExamPaperDetailBean.DataBean.PaperDetailBean.setDurationBody(bean, duration, (JoinPoint) state[2]);
		return null;
	}
}
