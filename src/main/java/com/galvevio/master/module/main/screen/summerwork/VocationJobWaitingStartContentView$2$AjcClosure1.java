/*
 * Around closure for the picker confirm listener. It unpacks the listener, the unboxed long time
 * and the join point from its state and calls the static handleConfirm.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VocationJobWaitingStartContentView$2$AjcClosure1 extends AroundClosure {
	public VocationJobWaitingStartContentView$2$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Indices follow the args array built in onConfirm: {listener, boxed time, join point}.
		VocationJobWaitingStartContentView$2 listener = (VocationJobWaitingStartContentView$2) state[0]; // boundInstance
		long time = Conversions.longValue(state[1]); // arg
		JoinPoint joinPoint = (JoinPoint) state[2]; // ajcArgs
		VocationJobWaitingStartContentView$2.handleConfirm(listener, time, joinPoint);
		return null;
	}
}
