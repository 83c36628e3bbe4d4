/*
 * Lets the around advice run the parse-result handler; state carries the subscriber, the parse
 * result and the join point at indices 0, 1 and 2.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.TestBookParseResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookScannerScanResultCheck$1$AjcClosure5 extends AroundClosure {

	public StateTestBookScannerScanResultCheck$1$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		StateTestBookScannerScanResultCheck$1.handleParseResult(
				(StateTestBookScannerScanResultCheck$1) state[0],
				(TestBookParseResult) state[1],
				(JoinPoint) state[2]
		);
		return null;
	}
}
