/*
 * Deferred write for setResponseContentType. When run, it stores the value through
 * writeResponseContentType.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetLogBean$WriteResponseContentTypeClosure extends AroundClosure {

	public NetLogBean$WriteResponseContentTypeClosure(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Indexes follow setResponseContentType's packing: bean, new value, JoinPoint. It returns
		// null.
		NetLogBean.writeResponseContentType((NetLogBean) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
