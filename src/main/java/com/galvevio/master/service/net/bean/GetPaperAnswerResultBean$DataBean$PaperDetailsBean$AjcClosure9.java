/*
 * Around closure for PaperDetailsBean.getQuestion_type. Its run calls getQuestion_type_aroundBody8
 * with the bean at state[0] and the join point at state[1], then boxes the int result.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure9 extends AroundClosure {

	public GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure9(java.lang.Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		java.lang.Object[] state = this.state;
		int value;
		value= 
			GetPaperAnswerResultBean.DataBean.PaperDetailsBean.getQuestion_type_aroundBody8((GetPaperAnswerResultBean.DataBean.PaperDetailsBean) state[0], (org.aspectj.lang.JoinPoint) state[1]);
		// The value is boxed so it fits aroundJoinPoint's Object result; getQuestion_type turns it
		// back into an int.
		Object result = Conversions.intObject(value);
		return result;
	}
}
