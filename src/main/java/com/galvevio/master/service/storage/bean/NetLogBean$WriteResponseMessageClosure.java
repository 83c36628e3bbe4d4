/*
 * Deferred write for setResponseMessage. When run, it stores the message through
 * writeResponseMessage.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetLogBean$WriteResponseMessageClosure extends AroundClosure {

	public NetLogBean$WriteResponseMessageClosure(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Indexes follow setResponseMessage's packing: bean, new value, JoinPoint. It returns null
		// for the void setter.
		NetLogBean.writeResponseMessage((NetLogBean) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
