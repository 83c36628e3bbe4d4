/*
 * Around closure for PaperGroupWrongQuesProfileBean.setPaperGroupWrongQuesRankBeans. State holds
 * the bean, the new list and the join point in slots 0 to 2, matching the setter's array. run
 * stores the list through setPaperGroupWrongQuesRankBeans_aroundBody2 and returns null.
 */
package com.galvevio.master.service.net.bean.arrange;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupWrongQuesProfileBean$AjcClosure3 extends AroundClosure {
	public PaperGroupWrongQuesProfileBean$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		PaperGroupWrongQuesProfileBean paperGroupWrongQuesProfileBean = (PaperGroupWrongQuesProfileBean) state[0];
		List list = (List) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		PaperGroupWrongQuesProfileBean
				.setPaperGroupWrongQuesRankBeans_aroundBody2(
						paperGroupWrongQuesProfileBean, list, joinPoint);
		return null;
	}
}
