/*
 * Around closure for PaperGroupWeakKeypointRankBean.getQuestions. run unpacks the bean from state
 * slot 0 and the join point from slot 1, in the order getQuestions filled them, and returns the
 * questions list that getQuestions_aroundBody0 reads.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupWeakKeypointRankBean$AjcClosure1 extends AroundClosure {
	public PaperGroupWeakKeypointRankBean$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		PaperGroupWeakKeypointRankBean paperGroupWeakKeypointRankBean = (PaperGroupWeakKeypointRankBean) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		return PaperGroupWeakKeypointRankBean.getQuestions_aroundBody0(
				paperGroupWeakKeypointRankBean, joinPoint);
	}
}
