/*
 * Around closure for PaperDetailsBean.getQuestion_id. Its run reads the bean and the join point
 * from the stored state, not from its args parameter, and returns getQuestion_id_aroundBody4's
 * String.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure5 extends AroundClosure {

	public GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure5(java.lang.Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		java.lang.Object[] state = this.state;
		return GetPaperAnswerResultBean.DataBean.PaperDetailsBean.getQuestion_id_aroundBody4((GetPaperAnswerResultBean.DataBean.PaperDetailsBean) state[0], (org.aspectj.lang.JoinPoint) state[1]);
	}
}
