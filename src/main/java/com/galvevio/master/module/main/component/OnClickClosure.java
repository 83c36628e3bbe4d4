/*
 * Around-advice closure for a row tap: run reads the adapter, tapped view and join point from
 * state indexes 0 to 2 and calls onClickBody, returning null.
 */
package com.galvevio.master.module.main.component;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {

	public OnClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MultiLevelSelectView.InnerAdapter dialog = (MultiLevelSelectView.InnerAdapter) state[0];
		MultiLevelSelectView.InnerAdapter.onClickBody(dialog, (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
