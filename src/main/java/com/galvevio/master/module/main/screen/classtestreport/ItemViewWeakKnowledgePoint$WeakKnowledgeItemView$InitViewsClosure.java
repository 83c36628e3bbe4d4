/*
 * Lets the around advice proceed into a weak-knowledge row's view construction. run declares
 * throws Throwable because initViews does; state holds the row view at index 0 and the join point
 * at index 1.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$InitViewsClosure extends AroundClosure {

	public ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$InitViewsClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		ItemViewWeakKnowledgePoint.WeakKnowledgeItemView.initViews(
				(ItemViewWeakKnowledgePoint.WeakKnowledgeItemView) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
