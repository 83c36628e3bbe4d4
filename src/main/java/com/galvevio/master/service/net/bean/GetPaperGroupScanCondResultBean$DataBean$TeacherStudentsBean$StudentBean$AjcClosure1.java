/*
 * Closure that the around advice on StudentBean.getPhone runs to do the real read; its state holds
 * the bean at index 0 and the JoinPoint at index 1, in the order getPhone packs them.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPaperGroupScanCondResultBean$DataBean$TeacherStudentsBean$StudentBean$AjcClosure1 extends AroundClosure {
	public GetPaperGroupScanCondResultBean$DataBean$TeacherStudentsBean$StudentBean$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return GetPaperGroupScanCondResultBean.DataBean.TeacherStudentsBean.StudentBean.getPhone_aroundBody0((GetPaperGroupScanCondResultBean.DataBean.TeacherStudentsBean.StudentBean) state[0], (JoinPoint) state[1]);
	}
}
