/*
 * Around-advice closure for creating a row holder: run reads the adapter, parent, boxed view type
 * and join point from the state array by index and returns createViewHolderBody's holder.
 */
package com.galvevio.master.module.main.component;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateViewHolderClosure extends AroundClosure {

	public CreateViewHolderClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		MultiLevelSelectView.InnerAdapter dialog = (MultiLevelSelectView.InnerAdapter) state[0];
		return MultiLevelSelectView.InnerAdapter.createViewHolderBody(dialog, (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
	}
}
