/*
 * Closure that lets SafeAspectJ's around advice proceed into the refresh listener's body. Its
 * state array must hold the listener at index 0 and the join point at index 1.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewWeakKnowledgePoint$1$HandleRefreshClosure extends AroundClosure {

	public ItemViewWeakKnowledgePoint$1$HandleRefreshClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ItemViewWeakKnowledgePoint$1.handleRefresh(
				(ItemViewWeakKnowledgePoint$1) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
