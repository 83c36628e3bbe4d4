/*
 * Lets the around advice proceed into a legend label's view construction. state[0] must be the
 * LabelItemView and state[1] its join point, in the order its initComponent builds them.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewWeakKnowledgePoint$LabelItemView$InitViewsClosure extends AroundClosure {

	public ItemViewWeakKnowledgePoint$LabelItemView$InitViewsClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ItemViewWeakKnowledgePoint.LabelItemView.initViews(
				(ItemViewWeakKnowledgePoint.LabelItemView) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
