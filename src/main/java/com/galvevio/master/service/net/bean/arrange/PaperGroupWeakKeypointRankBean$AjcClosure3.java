/*
 * Around closure for PaperGroupWeakKeypointRankBean.setQuestions. State holds the bean, the new
 * list and the join point in slots 0 to 2, matching the array setQuestions builds. run hands them
 * to setQuestions_aroundBody2 and returns null because the setter is void.
 */
package com.galvevio.master.service.net.bean.arrange;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupWeakKeypointRankBean$AjcClosure3 extends AroundClosure {
	public PaperGroupWeakKeypointRankBean$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		PaperGroupWeakKeypointRankBean paperGroupWeakKeypointRankBean = (PaperGroupWeakKeypointRankBean) state[0];
		List list = (List) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		PaperGroupWeakKeypointRankBean.setQuestions_aroundBody2(
				paperGroupWeakKeypointRankBean, list, joinPoint);
		return null;
	}
}
