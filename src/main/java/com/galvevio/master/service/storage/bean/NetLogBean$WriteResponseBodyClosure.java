/*
 * Deferred write for setResponseBody. When run, it stores the body through writeResponseBody.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetLogBean$WriteResponseBodyClosure extends AroundClosure {

	public NetLogBean$WriteResponseBodyClosure(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Indexes follow setResponseBody's packing: bean, new value, JoinPoint. It returns null
		// for the void setter.
		NetLogBean.writeResponseBody((NetLogBean) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
