/*
 * Lets the around advice proceed into the outer view's layout construction. state[0] must be the
 * view and state[1] the join point, as initComponent builds them; run returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewWeakKnowledgePoint$InitViewsClosure extends AroundClosure {

	public ItemViewWeakKnowledgePoint$InitViewsClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ItemViewWeakKnowledgePoint.initViews(
				(ItemViewWeakKnowledgePoint) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
