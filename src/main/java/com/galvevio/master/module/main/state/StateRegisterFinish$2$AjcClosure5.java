/*
 * Holds the subscriber, default teaching book result and join point from
 * StateRegisterFinish$2.onNext; running it calls handleResult, which stores and shows the book on
 * an OK result.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetSchoolDefaultTeachBookResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateRegisterFinish$2$AjcClosure5 extends AroundClosure {
	public StateRegisterFinish$2$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StateRegisterFinish$2.handleResult((StateRegisterFinish$2) state[0], (GetSchoolDefaultTeachBookResultBean) state[1], (JoinPoint) state[2]);
		return null;
	}
}
