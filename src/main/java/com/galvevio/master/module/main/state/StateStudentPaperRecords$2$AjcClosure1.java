/*
 * Wraps the state array built in StateStudentPaperRecords$2.onCompleted; run passes its subscriber
 * and join point to handleCompleted and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentPaperRecords$2$AjcClosure1 extends AroundClosure {
	public StateStudentPaperRecords$2$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StateStudentPaperRecords$2.handleCompleted((StateStudentPaperRecords$2) state[0], (JoinPoint) state[1]);
		return null;
	}
}
