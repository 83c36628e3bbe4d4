/*
 * Deferred read for getResponseMessage. When run, it returns the message through
 * readResponseMessage.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetLogBean$ReadResponseMessageClosure extends AroundClosure {

	public NetLogBean$ReadResponseMessageClosure(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// State holds the bean at 0 and the JoinPoint at 1. The run arguments are ignored.
		return NetLogBean.readResponseMessage((NetLogBean) state[0], (JoinPoint) state[1]);
	}
}
