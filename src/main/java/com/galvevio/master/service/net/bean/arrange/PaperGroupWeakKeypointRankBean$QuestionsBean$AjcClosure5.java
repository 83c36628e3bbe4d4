/*
 * Around closure for QuestionsBean.getQuestionNo. run reads the bean and join point from state,
 * calls getQuestionNo_aroundBody4 and boxes the int with Conversions.intObject, because
 * aroundJoinPoint deals in Objects. getQuestionNo unboxes it again with Conversions.intValue.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PaperGroupWeakKeypointRankBean$QuestionsBean$AjcClosure5 extends
		AroundClosure {
	public PaperGroupWeakKeypointRankBean$QuestionsBean$AjcClosure5(
			Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		PaperGroupWeakKeypointRankBean.QuestionsBean questionsBean = (PaperGroupWeakKeypointRankBean.QuestionsBean) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		return Conversions.intObject(PaperGroupWeakKeypointRankBean.QuestionsBean
				.getQuestionNo_aroundBody4(questionsBean, joinPoint));
	}
}
