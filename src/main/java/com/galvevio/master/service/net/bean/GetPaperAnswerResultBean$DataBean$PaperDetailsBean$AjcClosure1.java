/*
 * Around closure for PaperDetailsBean.getQuestion_no. Its run reads the bean at state[0] and the
 * join point at state[1], calls getQuestion_no_aroundBody0, and returns the int boxed as an
 * Object.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure1 extends AroundClosure {

	public GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure1(java.lang.Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		java.lang.Object[] state = this.state;
		int value;
		value= 
			GetPaperAnswerResultBean.DataBean.PaperDetailsBean.getQuestion_no_aroundBody0((GetPaperAnswerResultBean.DataBean.PaperDetailsBean) state[0], (org.aspectj.lang.JoinPoint) state[1]);
		// The advice can only pass back an Object, so the int is boxed here; getQuestion_no
		// unboxes it again.
		Object result = Conversions.intObject(value);
		return result;
	}
}
