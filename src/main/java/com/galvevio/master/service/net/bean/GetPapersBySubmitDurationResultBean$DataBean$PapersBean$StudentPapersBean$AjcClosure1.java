/*
 * Closure run by the around advice on getQuestion_count. It reads the bean and the JoinPoint from
 * state indexes 0 and 1, and boxes the int result with Conversions.intObject because run() must
 * return an Object.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetPapersBySubmitDurationResultBean$DataBean$PapersBean$StudentPapersBean$AjcClosure1 extends AroundClosure {
	public GetPapersBySubmitDurationResultBean$DataBean$PapersBean$StudentPapersBean$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(GetPapersBySubmitDurationResultBean.DataBean.PapersBean.StudentPapersBean.getQuestion_count_aroundBody0((GetPapersBySubmitDurationResultBean.DataBean.PapersBean.StudentPapersBean) state[0], (JoinPoint) state[1]));
	}
}
