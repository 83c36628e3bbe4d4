/*
 * Closure for StudentBean.setPhone's around advice: run() takes the bean, the new phone and the
 * JoinPoint from state indexes 0, 1 and 2, stores the phone, and returns null because the setter
 * is void.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPaperGroupScanCondResultBean$DataBean$TeacherStudentsBean$StudentBean$AjcClosure3 extends AroundClosure {
	public GetPaperGroupScanCondResultBean$DataBean$TeacherStudentsBean$StudentBean$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		GetPaperGroupScanCondResultBean.DataBean.TeacherStudentsBean.StudentBean.setPhone_aroundBody2((GetPaperGroupScanCondResultBean.DataBean.TeacherStudentsBean.StudentBean) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
