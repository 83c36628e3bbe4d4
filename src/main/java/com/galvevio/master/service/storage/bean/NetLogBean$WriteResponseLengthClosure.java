/*
 * Deferred write for setResponseLength. It unboxes the stored Long before calling
 * writeResponseLength.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetLogBean$WriteResponseLengthClosure extends AroundClosure {

	public NetLogBean$WriteResponseLengthClosure(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Index 1 holds the Long that setResponseLength boxed. Conversions.longValue turns it back
		// into a long.
		NetLogBean.writeResponseLength((NetLogBean) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
