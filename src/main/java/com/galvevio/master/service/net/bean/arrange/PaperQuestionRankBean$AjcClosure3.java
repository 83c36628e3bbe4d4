/*
 * Around closure for PaperQuestionRankBean.setQuestion. State slots 0 to 2 hold the bean, the new
 * QuestionBean and the join point, as setQuestion fills them. run assigns through
 * setQuestion_aroundBody2 and returns null for the void setter.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperQuestionRankBean$AjcClosure3 extends AroundClosure {
	public PaperQuestionRankBean$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		PaperQuestionRankBean paperQuestionRankBean = (PaperQuestionRankBean) state[0];
		PaperQuestionRankBean.QuestionBean questionBean = (PaperQuestionRankBean.QuestionBean) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		PaperQuestionRankBean.setQuestion_aroundBody2(paperQuestionRankBean,
				questionBean, joinPoint);
		return null;
	}
}
