/*
 * Closure for setQuestion_count's around advice. Its state holds the bean, the boxed count and the
 * JoinPoint at indexes 0 to 2. Conversions.intValue unboxes index 1 before the store, and run()
 * returns null for the void setter.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetPapersBySubmitDurationResultBean$DataBean$PapersBean$StudentPapersBean$AjcClosure3 extends AroundClosure {
	public GetPapersBySubmitDurationResultBean$DataBean$PapersBean$StudentPapersBean$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		GetPapersBySubmitDurationResultBean.DataBean.PapersBean.StudentPapersBean.setQuestion_count_aroundBody2((GetPapersBySubmitDurationResultBean.DataBean.PapersBean.StudentPapersBean) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
