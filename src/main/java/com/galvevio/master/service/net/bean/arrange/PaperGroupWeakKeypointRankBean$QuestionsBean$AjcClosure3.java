/*
 * Around closure for QuestionsBean.setQuestionId. State carries the bean, the new id string and
 * the join point in slots 0 to 2, the order setQuestionId builds. run passes them to
 * setQuestionId_aroundBody2 and returns null since the setter yields nothing.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupWeakKeypointRankBean$QuestionsBean$AjcClosure3 extends
		AroundClosure {
	public PaperGroupWeakKeypointRankBean$QuestionsBean$AjcClosure3(
			Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		PaperGroupWeakKeypointRankBean.QuestionsBean questionsBean = (PaperGroupWeakKeypointRankBean.QuestionsBean) state[0];
		java.lang.String str = (java.lang.String) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		PaperGroupWeakKeypointRankBean.QuestionsBean.setQuestionId_aroundBody2(
				questionsBean, str, joinPoint);
		return null;
	}
}
