/*
 * Carries a view and its join point so SafeAspectJ's around advice can proceed into doReturnTop.
 * The state order must match what onReturnTop builds, with the view first.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewWeakKnowledgePoint$DoReturnTopClosure extends AroundClosure {

	public ItemViewWeakKnowledgePoint$DoReturnTopClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ItemViewWeakKnowledgePoint.doReturnTop(
				(ItemViewWeakKnowledgePoint) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
