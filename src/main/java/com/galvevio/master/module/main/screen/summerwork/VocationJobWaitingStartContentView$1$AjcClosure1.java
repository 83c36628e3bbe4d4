/*
 * Holds the around closure for the first select listener's onSelected, so the AspectJ advice can
 * run the listener's real selection body through proceed. It unpacks that call's arguments from
 * the closure state and passes them to the static handleSelect.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VocationJobWaitingStartContentView$1$AjcClosure1 extends AroundClosure {
	public VocationJobWaitingStartContentView$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The state array uses the layout built in onSelected: {listener, boxed position, label,
		// join point}. A change to either side must keep the indices matched.
		Object[] state = this.state;
		VocationJobWaitingStartContentView$1 listener = (VocationJobWaitingStartContentView$1) state[0]; // boundInstance
		int position = Conversions.intValue(state[1]); // arg
		String label = (String) state[2]; // arg
		JoinPoint joinPoint = (JoinPoint) state[3]; // ajcArgs
		VocationJobWaitingStartContentView$1.handleSelect(listener, position, label, joinPoint);
		return null;
	}
}
