/*
 * Holds the arguments of a StateCheckOpenAnswer$1 onNext call as an AspectJ around closure. run
 * reads the subscriber, list and join point in that order and passes them to deliverResult.
 */
package com.galvevio.master.module.main.state;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCheckOpenAnswer$1$AjcClosure3 extends  AroundClosure {

	public StateCheckOpenAnswer$1$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		StateCheckOpenAnswer$1.deliverResult((StateCheckOpenAnswer$1) state[0], (List) state[1], (JoinPoint) state[2]);
		return null;
	}
}
