/*
 * Deferred read for getResponseContentType. When run, it returns the value through
 * readResponseContentType.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetLogBean$ReadResponseContentTypeClosure extends AroundClosure {

	public NetLogBean$ReadResponseContentTypeClosure(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// State holds the bean at 0 and the JoinPoint at 1, as getResponseContentType packed it.
		return NetLogBean.readResponseContentType((NetLogBean) state[0], (JoinPoint) state[1]);
	}
}
