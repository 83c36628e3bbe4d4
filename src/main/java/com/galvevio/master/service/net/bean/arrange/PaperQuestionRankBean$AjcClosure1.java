/*
 * Around closure for PaperQuestionRankBean.getQuestion. run pulls the bean and join point out of
 * state slots 0 and 1 and returns the question field via getQuestion_aroundBody0.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperQuestionRankBean$AjcClosure1 extends AroundClosure {
	public PaperQuestionRankBean$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		PaperQuestionRankBean paperQuestionRankBean = (PaperQuestionRankBean) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		return PaperQuestionRankBean.getQuestion_aroundBody0(
				paperQuestionRankBean, joinPoint);
	}
}
