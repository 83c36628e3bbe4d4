/*
 * Captures a HandIn and its join point from getPhone. When the around advice proceeds, run returns
 * the stored phone through getPhoneBody, reading state indices 0 and 1.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandInGetPhoneClosure extends AroundClosure {

	public HandInGetPhoneClosure(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = getState();
		GetMockExamPaperDetailBean.DataBean.HandIn handIn = (GetMockExamPaperDetailBean.DataBean.HandIn) state[0];
		return GetMockExamPaperDetailBean.DataBean.HandIn.getPhoneBody(handIn, (JoinPoint) state[1]);
	}
}
