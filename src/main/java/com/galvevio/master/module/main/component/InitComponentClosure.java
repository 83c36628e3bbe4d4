/*
 * Around-advice closure for the outer view's initComponent: run takes the view and join point from
 * state indexes 0 and 1 and calls the static body.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitComponentClosure extends AroundClosure {

	public InitComponentClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MultiLevelSelectView dialog = (MultiLevelSelectView) state[0];
		MultiLevelSelectView.initComponentBody(dialog, (JoinPoint) state[1]);
		return null;
	}
}
