/*
 * Captures a HandIn, the new phone and the join point from setPhone. Run writes that phone through
 * setPhoneBody and returns null, because the setter has no result.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandInSetPhoneClosure extends AroundClosure {

	public HandInSetPhoneClosure(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = getState();
		GetMockExamPaperDetailBean.DataBean.HandIn handIn = (GetMockExamPaperDetailBean.DataBean.HandIn) state[0];
		String phone = (String) state[1];
		GetMockExamPaperDetailBean.DataBean.HandIn.setPhoneBody(handIn, phone, (JoinPoint) state[2]);
		return null;
	}
}
