/*
 * Deferred read for getResponseLength. It boxes the long result as an Object for the aspect.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetLogBean$ReadResponseLengthClosure extends AroundClosure {

	public NetLogBean$ReadResponseLengthClosure(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// getResponseLength unboxes this Long again with Conversions.longValue.
		return Conversions.longObject(NetLogBean.readResponseLength((NetLogBean) state[0], (JoinPoint) state[1]));
	}
}
