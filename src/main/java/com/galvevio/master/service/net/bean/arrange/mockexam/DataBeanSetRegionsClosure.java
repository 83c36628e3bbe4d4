/*
 * Holds the bean, the new list and the join point from DataBean.setRegions. Run writes that list
 * through setRegionsBody and returns null, taking every value from the captured state rather than
 * from its args parameter.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataBeanSetRegionsClosure extends AroundClosure {

	public DataBeanSetRegionsClosure(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = getState();
		GetMockExamPaperDetailBean.DataBean bean = (GetMockExamPaperDetailBean.DataBean) state[0];
		List regions = (List) state[1];
		GetMockExamPaperDetailBean.DataBean.setRegionsBody(bean, regions, (JoinPoint) state[2]);
		return null;
	}
}
