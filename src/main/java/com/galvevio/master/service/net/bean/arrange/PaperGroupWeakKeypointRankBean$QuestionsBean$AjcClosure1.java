/*
 * Around closure that lets the aspect proceed into QuestionsBean.getQuestionId. run takes the bean
 * from state slot 0 and the join point from slot 1, as getQuestionId stored them, and returns
 * getQuestionId_aroundBody0's string unchanged.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupWeakKeypointRankBean$QuestionsBean$AjcClosure1 extends
		AroundClosure {
	public PaperGroupWeakKeypointRankBean$QuestionsBean$AjcClosure1(
			Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		PaperGroupWeakKeypointRankBean.QuestionsBean questionsBean = (PaperGroupWeakKeypointRankBean.QuestionsBean) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		return PaperGroupWeakKeypointRankBean.QuestionsBean
				.getQuestionId_aroundBody0(questionsBean, joinPoint);
	}
}
