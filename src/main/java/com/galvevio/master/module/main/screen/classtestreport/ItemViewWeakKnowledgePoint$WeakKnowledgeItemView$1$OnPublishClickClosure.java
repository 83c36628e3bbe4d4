/*
 * Lets the around advice proceed into the publish button's click body. The state must hold the
 * listener, the clicked View and the join point at indexes 0, 1 and 2, in the order onClick builds
 * them.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$1$OnPublishClickClosure extends AroundClosure {

	public ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$1$OnPublishClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.onPublishClick(
				(ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$1) state[0],
				(View) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
