/*
 * Around closure for PaperGroupWrongQuesProfileBean.getPaperGroupWrongQuesRankBeans. run unpacks
 * the bean from state slot 0 and the join point from slot 1 and returns the wrongQuestionRank list
 * read by getPaperGroupWrongQuesRankBeans_aroundBody0.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupWrongQuesProfileBean$AjcClosure1 extends AroundClosure {
	public PaperGroupWrongQuesProfileBean$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		PaperGroupWrongQuesProfileBean paperGroupWrongQuesProfileBean = (PaperGroupWrongQuesProfileBean) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		return PaperGroupWrongQuesProfileBean
				.getPaperGroupWrongQuesRankBeans_aroundBody0(
						paperGroupWrongQuesProfileBean, joinPoint);
	}
}
