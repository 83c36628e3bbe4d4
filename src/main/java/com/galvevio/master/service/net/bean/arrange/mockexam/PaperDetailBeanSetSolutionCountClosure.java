/*
 * Captures the bean, the boxed count and the join point from setSolutionCount; run writes the
 * count through setSolutionCountBody and returns null.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PaperDetailBeanSetSolutionCountClosure extends AroundClosure {

	public PaperDetailBeanSetSolutionCountClosure(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = getState();
		GetMockExamPaperDetailBean.DataBean.PaperDetailBean bean = (GetMockExamPaperDetailBean.DataBean.PaperDetailBean) state[0];
		// state[1] holds the Integer boxed by setSolutionCount; unboxing yields the original int
		// value.
		int solutionCount = Conversions.intValue(state[1]);
		GetMockExamPaperDetailBean.DataBean.PaperDetailBean.setSolutionCountBody(bean, solutionCount, (JoinPoint) state[2]);
		return null;
	}
}
