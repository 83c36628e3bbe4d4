/*
 * Around closure for updateVacationJobReport: run ignores its argument, unpacks state, paper id
 * and join point from state and calls loadSummerJobReport, returning null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateResetVocationJobTime$AjcClosure1 extends AroundClosure {
	public StateResetVocationJobTime$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StateResetVocationJobTime.loadSummerJobReport((StateResetVocationJobTime) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
