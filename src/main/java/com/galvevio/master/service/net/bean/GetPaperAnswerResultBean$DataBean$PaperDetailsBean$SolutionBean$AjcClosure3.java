/*
 * Around closure for SolutionBean.setQuestion_id. Its run casts state[1] to String and stores it
 * on the SolutionBean at state[0] through setQuestion_id_aroundBody2, then returns null.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class GetPaperAnswerResultBean$DataBean$PaperDetailsBean$SolutionBean$AjcClosure3 extends AroundClosure {

	public GetPaperAnswerResultBean$DataBean$PaperDetailsBean$SolutionBean$AjcClosure3(java.lang.Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		java.lang.Object[] state = this.state;
		GetPaperAnswerResultBean.DataBean.PaperDetailsBean.SolutionBean.setQuestion_id_aroundBody2((GetPaperAnswerResultBean.DataBean.PaperDetailsBean.SolutionBean) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
