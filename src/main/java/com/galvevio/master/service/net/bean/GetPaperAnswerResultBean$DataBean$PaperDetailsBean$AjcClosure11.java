/*
 * Around closure for PaperDetailsBean.setQuestion_type. Its run unboxes the Integer at state[1]
 * and stores it through setQuestion_type_aroundBody10 with the bean from state[0]. It returns null
 * because the setter is void.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure11 extends AroundClosure {

	public GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure11(java.lang.Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		java.lang.Object[] state = this.state;
		GetPaperAnswerResultBean.DataBean.PaperDetailsBean.setQuestion_type_aroundBody10((GetPaperAnswerResultBean.DataBean.PaperDetailsBean) state[0], Conversions.intValue(state[1]),  (org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
