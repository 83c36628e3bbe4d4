/*
 * Around closure for getVacationJobReport: run returns findLocalPaperBean's result for the state
 * and paper id held in state, so the aspect can hand back the stored bean.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateResetVocationJobTime$AjcClosure3 extends AroundClosure {
	public StateResetVocationJobTime$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		return StateResetVocationJobTime.findLocalPaperBean((StateResetVocationJobTime) state[0], (String) state[1], (JoinPoint) state[2]);
	}
}
