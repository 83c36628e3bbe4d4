/*
 * Holds the state array from StateStudentPaperRecords$2.onError; run unpacks subscriber, throwable
 * and join point at indices 0, 1 and 2, calls handleError and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentPaperRecords$2$AjcClosure3 extends AroundClosure {
	public StateStudentPaperRecords$2$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StateStudentPaperRecords$2.handleError((StateStudentPaperRecords$2) state[0], (Throwable) state[1], (JoinPoint) state[2]);
		return null;
	}
}
