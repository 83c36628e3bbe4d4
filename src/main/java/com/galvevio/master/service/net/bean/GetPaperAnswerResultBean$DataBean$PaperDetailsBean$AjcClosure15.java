/*
 * Around closure for PaperDetailsBean.setSolution. Its run casts state[1] to SolutionBean and
 * stores it through setSolution_aroundBody14 with the bean from state[0]. It returns null for the
 * void setter.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure15 extends AroundClosure {

	public GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure15(java.lang.Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		java.lang.Object[] state = this.state;
		GetPaperAnswerResultBean.DataBean.PaperDetailsBean.setSolution_aroundBody14((GetPaperAnswerResultBean.DataBean.PaperDetailsBean) state[0], (GetPaperAnswerResultBean.DataBean.PaperDetailsBean.SolutionBean) state[1],  (org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
