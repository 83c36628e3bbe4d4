/*
 * Lets the around advice proceed into the adapter's bind body. The position arrives boxed in
 * state[2] and is unboxed with Conversions.intValue; indexes 0 to 3 must follow the order
 * onBindViewHolder builds.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemViewWeakKnowledgePoint$WeakKnowledgePointAdapter$BindViewHolderClosure extends AroundClosure {

	public ItemViewWeakKnowledgePoint$WeakKnowledgePointAdapter$BindViewHolderClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ItemViewWeakKnowledgePoint.WeakKnowledgePointAdapter.bindViewHolder(
				(ItemViewWeakKnowledgePoint.WeakKnowledgePointAdapter) state[0],
				(RecyclerView.ViewHolder) state[1],
				Conversions.intValue(state[2]),
				(JoinPoint) state[3]);
		return null;
	}
}
