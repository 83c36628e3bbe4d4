/*
 * Around closure for PaperDetailsBean.setQuestion_no. Its run unboxes state[1] with
 * Conversions.intValue and stores it through setQuestion_no_aroundBody2. It returns null because
 * the setter is void.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure3 extends AroundClosure {

	public GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure3(java.lang.Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		java.lang.Object[] state = this.state;
		GetPaperAnswerResultBean.DataBean.PaperDetailsBean.setQuestion_no_aroundBody2((GetPaperAnswerResultBean.DataBean.PaperDetailsBean) state[0], Conversions.intValue(state[1]),  (org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
