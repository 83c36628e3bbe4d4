/*
 * Lets the around advice run the subscriber's error body; state holds the subscriber, the
 * throwable and the join point at indices 0, 1 and 2.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookScannerScanResultCheck$1$AjcClosure3 extends AroundClosure {

	public StateTestBookScannerScanResultCheck$1$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StateTestBookScannerScanResultCheck$1.logError(
				(StateTestBookScannerScanResultCheck$1) state[0],
				(Throwable) state[1],
				(JoinPoint) state[2]
		);
		return null;
	}
}
