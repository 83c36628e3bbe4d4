/*
 * Lets the around advice run the subscriber's empty completion body; state holds the subscriber at
 * index 0 and its join point at 1.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookScannerScanResultCheck$1$AjcClosure1 extends AroundClosure {

	public StateTestBookScannerScanResultCheck$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The args parameter is ignored; every value comes from the state captured at
		// construction.
		Object[] state = this.state;
		StateTestBookScannerScanResultCheck$1.completeAdvice(
				(StateTestBookScannerScanResultCheck$1) state[0],
				(JoinPoint) state[1]
		);
		// Null is returned because the wrapped body is void.
		return null;
	}
}
