/*
 * Around closure for SolutionBean.getQuestion_id. Its run reads the SolutionBean at state[0] and
 * the join point at state[1] and returns getQuestion_id_aroundBody0's String.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class GetPaperAnswerResultBean$DataBean$PaperDetailsBean$SolutionBean$AjcClosure1 extends AroundClosure {

	public GetPaperAnswerResultBean$DataBean$PaperDetailsBean$SolutionBean$AjcClosure1(java.lang.Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		java.lang.Object[] state = this.state;
		return GetPaperAnswerResultBean.DataBean.PaperDetailsBean.SolutionBean.getQuestion_id_aroundBody0((GetPaperAnswerResultBean.DataBean.PaperDetailsBean.SolutionBean) state[0], (org.aspectj.lang.JoinPoint) state[1]);
	}
}
