/*
 * Holds the arguments of a StateCheckOpenAnswer$1 onError call as an AspectJ around closure, so
 * the advice can later run reportError with them.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCheckOpenAnswer$1$AjcClosure1 extends  AroundClosure {

	public StateCheckOpenAnswer$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state slots must follow the order onError packs them in: subscriber, throwable, join
		// point.
		StateCheckOpenAnswer$1.reportError((StateCheckOpenAnswer$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
		return null;
	}
}
