/*
 * Holds the subscriber, register result and join point captured by StateRegisterFinish$1.onNext;
 * running it calls handleResult, so result handling happens inside the aspect's around advice.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetRegisterResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateRegisterFinish$1$AjcClosure3 extends AroundClosure {
	public StateRegisterFinish$1$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StateRegisterFinish$1.handleResult((StateRegisterFinish$1) state[0], (GetRegisterResultBean) state[1], (JoinPoint) state[2]);
		return null;
	}
}
