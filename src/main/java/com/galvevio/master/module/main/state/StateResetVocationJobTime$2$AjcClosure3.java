/*
 * Around closure for the limit-time subscriber's onNext: run ignores its argument, casts state
 * entries 0 to 2 to subscriber, ResultBean and join point and calls handleResult, returning null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateResetVocationJobTime$2$AjcClosure3 extends AroundClosure {
	public StateResetVocationJobTime$2$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StateResetVocationJobTime$2.handleResult((StateResetVocationJobTime$2) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
		return null;
	}
}
