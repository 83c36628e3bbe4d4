/*
 * Around closure for PaperDetailsBean.setQuestion_id. Its run casts state[1] to String and hands
 * it, with the bean and the join point, to setQuestion_id_aroundBody6, then returns null.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure7 extends AroundClosure {

	public GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure7(java.lang.Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		java.lang.Object[] state = this.state;
		GetPaperAnswerResultBean.DataBean.PaperDetailsBean.setQuestion_id_aroundBody6((GetPaperAnswerResultBean.DataBean.PaperDetailsBean) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
