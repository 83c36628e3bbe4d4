/*
 * Around closure for PaperDetailsBean.getSolution. Its run passes the bean at state[0] and the
 * join point at state[1] to getSolution_aroundBody12 and returns the SolutionBean unchanged.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure13 extends AroundClosure {

	public GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure13(java.lang.Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		java.lang.Object[] state = this.state;
		return GetPaperAnswerResultBean.DataBean.PaperDetailsBean.getSolution_aroundBody12((GetPaperAnswerResultBean.DataBean.PaperDetailsBean) state[0], (org.aspectj.lang.JoinPoint) state[1]);
	}
}
