/*
 * Around-advice closure for binding one adapter row: run reads the state array built in
 * onBindViewHolder by index (adapter, holder, boxed position, join point) and calls
 * bindViewHolderBody, returning null.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BindViewHolderClosure extends AroundClosure {

	public BindViewHolderClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		MultiLevelSelectView.InnerAdapter dialog = (MultiLevelSelectView.InnerAdapter) state[0];
		MultiLevelSelectView.InnerAdapter.bindViewHolderBody(dialog, (MultiLevelSelectView.InnerViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
