/*
 * Carries the bean and join point captured by DataBean.getRegions. When SafeAspectJ's around
 * advice proceeds, run returns the bean's regions through getRegionsBody and never reads its own
 * args parameter.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataBeanGetRegionsClosure extends AroundClosure {

	public DataBeanGetRegionsClosure(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = getState();
		GetMockExamPaperDetailBean.DataBean bean = (GetMockExamPaperDetailBean.DataBean) state[0];
		return GetMockExamPaperDetailBean.DataBean.getRegionsBody(bean, (JoinPoint) state[1]);
	}
}
