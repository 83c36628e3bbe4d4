/*
 * Lets the around advice proceed into computeVisibleRect and returns its Rect. That Rect becomes
 * the value of aroundJoinPoint, which the caller casts back; state holds the row view, then the
 * join point.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$ComputeVisibleRectClosure extends AroundClosure {

	public ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$ComputeVisibleRectClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ItemViewWeakKnowledgePoint.WeakKnowledgeItemView.computeVisibleRect(
				(ItemViewWeakKnowledgePoint.WeakKnowledgeItemView) state[0],
				(JoinPoint) state[1]);
	}
}
