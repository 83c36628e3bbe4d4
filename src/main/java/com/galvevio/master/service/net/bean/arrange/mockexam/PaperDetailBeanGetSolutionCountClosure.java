/*
 * Captures a PaperDetailBean and its join point from getSolutionCount; run reads solutionCount
 * through getSolutionCountBody if the advice proceeds.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PaperDetailBeanGetSolutionCountClosure extends AroundClosure {

	public PaperDetailBeanGetSolutionCountClosure(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = getState();
		GetMockExamPaperDetailBean.DataBean.PaperDetailBean bean = (GetMockExamPaperDetailBean.DataBean.PaperDetailBean) state[0];
		// Boxed because run returns Object; getSolutionCount unboxes it with Conversions.intValue.
		return Conversions.intObject(GetMockExamPaperDetailBean.DataBean.PaperDetailBean.getSolutionCountBody(bean, (JoinPoint) state[1]));
	}
}
