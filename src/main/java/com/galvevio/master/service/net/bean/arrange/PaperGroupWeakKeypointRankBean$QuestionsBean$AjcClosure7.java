/*
 * Around closure for QuestionsBean.setQuestionNo. Slot 1 of state holds the number boxed by
 * setQuestionNo, so run unboxes it with Conversions.intValue before passing bean, number and join
 * point to setQuestionNo_aroundBody6. It returns null as the setter is void.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PaperGroupWeakKeypointRankBean$QuestionsBean$AjcClosure7 extends
		AroundClosure {
	public PaperGroupWeakKeypointRankBean$QuestionsBean$AjcClosure7(
			Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		PaperGroupWeakKeypointRankBean.QuestionsBean questionsBean = (PaperGroupWeakKeypointRankBean.QuestionsBean) state[0];
		int i = Conversions.intValue(state[1]);
		JoinPoint joinPoint = (JoinPoint) state[2];
		PaperGroupWeakKeypointRankBean.QuestionsBean.setQuestionNo_aroundBody6(
				questionsBean, i, joinPoint);
		return null;
	}
}
