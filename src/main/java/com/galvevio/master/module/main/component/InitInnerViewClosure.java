/*
 * Around-advice closure for a row view's setup: run reads the row view and join point from state
 * indexes 0 and 1 and calls InnerView.initComponentBody, returning null.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitInnerViewClosure extends AroundClosure {

	public InitInnerViewClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MultiLevelSelectView.InnerView dialog = (MultiLevelSelectView.InnerView) state[0];
		MultiLevelSelectView.InnerView.initComponentBody(dialog, (JoinPoint) state[1]);
		return null;
	}
}
