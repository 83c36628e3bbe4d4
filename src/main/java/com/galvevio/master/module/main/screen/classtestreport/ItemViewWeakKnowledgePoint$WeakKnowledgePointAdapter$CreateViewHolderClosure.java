/*
 * Lets the around advice proceed into the adapter's holder factory and returns its holder. The
 * viewType is boxed in state[2] and unboxed here; the holder is null for a type the factory does
 * not handle.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemViewWeakKnowledgePoint$WeakKnowledgePointAdapter$CreateViewHolderClosure extends AroundClosure {

	public ItemViewWeakKnowledgePoint$WeakKnowledgePointAdapter$CreateViewHolderClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		return ItemViewWeakKnowledgePoint.WeakKnowledgePointAdapter.createViewHolder(
				(ItemViewWeakKnowledgePoint.WeakKnowledgePointAdapter) state[0],
				(ViewGroup) state[1],
				Conversions.intValue(state[2]),
				(JoinPoint) state[3]);
	}
}
