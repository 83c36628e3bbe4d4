/*
 * Deferred write for setResponseCode. It unboxes the stored Integer before calling
 * writeResponseCode.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetLogBean$WriteResponseCodeClosure extends AroundClosure {

	public NetLogBean$WriteResponseCodeClosure(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Index 1 holds the Integer that setResponseCode boxed. Conversions.intValue turns it back
		// into an int.
		NetLogBean.writeResponseCode((NetLogBean) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
